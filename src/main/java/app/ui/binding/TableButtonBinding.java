/*
 * Binds an existing TableLayout root that holds an ImageButton and four value text views. All five
 * are required, and the root also serves as the table field. Lookups run in a fixed order, and the
 * first missing one throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class TableButtonBinding implements ViewBinding {
    private final TableLayout rootView;
    public final ImageButton closeButton;
    /**
     * The root itself, so table and getRoot return the same object.
     */
    public final TableLayout table;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;

    private TableButtonBinding(TableLayout rootView,
                               ImageButton closeButton,
                               TableLayout table,
                               TextView valueOne,
                               TextView valueTwo,
                               TextView valueThree,
                               TextView valueFour) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.table = table;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    /**
     * The close_button lookup runs before the root cast. A layout missing that button reports the
     * missing id, while a wrong root type throws ClassCastException only after the button is
     * found. The value lookups then follow in order one to four.
     */
    public static TableButtonBinding bind(View root) {
        ImageButton closeButton = ViewBindings.findChildViewById(root, ViewIds.close_button);
        if (closeButton == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.close_button));
        // The root itself is the table.
        TableLayout table = (TableLayout) root;
        // Each value lookup throws at the first null, so with value_two and value_four both absent
        // only value_two is named.
        TextView valueOne = ViewBindings.findChildViewById(root, ViewIds.value_one);
        if (valueOne == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.value_one));
        TextView valueTwo = ViewBindings.findChildViewById(root, ViewIds.value_two);
        if (valueTwo == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.value_two));
        TextView valueThree = ViewBindings.findChildViewById(root, ViewIds.value_three);
        if (valueThree == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.value_three));
        TextView valueFour = ViewBindings.findChildViewById(root, ViewIds.value_four);
        if (valueFour == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.value_four));

        // root is cast again here and passed as rootView, while table already holds the same
        // object, so both parameters receive one view.
        return new TableButtonBinding((TableLayout) root, closeButton, table, valueOne, valueTwo, valueThree, valueFour);
    }

    @Override public TableLayout getRoot() { return rootView; }
}
