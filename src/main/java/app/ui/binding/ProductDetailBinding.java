/*
 * Gathers typed references to the views of the product detail layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind makes twenty-five
 * required id lookups and takes the root itself as the content layout. After that, the private
 * constructor copies every reference into a public final field. Every lookup that fails throws, so
 * a returned instance always has all of its fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Immutable once built. The binding holds only view references and has no logic of its own beyond
 * bind and inflate.
 */
public final class ProductDetailBinding implements ViewBinding {
    /**
     * The same object as contentLayout, because bind passes root for both parameters.
     */
    private final ConstraintLayout rootView;

    /**
     * Five section containers. Four are found by id, while contentLayout is the root itself, so
     * contentLayout and getRoot return the same view.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout sideLayout;
    public final ConstraintLayout footerLayout;

    /**
     * infoLayout is a plain LinearLayout and the other two are ConstraintLayouts. Each lookup is
     * assigned to its declared type, so a view of another class under one of these ids fails at
     * bind time with ClassCastException.
     */
    public final LinearLayout infoLayout;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout ratingLayout;

    /**
     * Seven icons. iconFive is declared as AppCompatImageView, so its view must be that class or a
     * subclass, while the others accept any ImageView.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final AppCompatImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;

    /**
     * actionLayout is a framework LinearLayout and actionBar is the AndroidX LinearLayoutCompat.
     * These are separate classes, so the view under each id must match its own declared type.
     */
    public final LinearLayout actionLayout;
    public final LinearLayoutCompat actionBar;

    /**
     * Nine text views, each required by bind.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;

    /**
     * Private, so instances come only from bind, which throws before reaching this point if any
     * lookup fails; no field is ever null.
     */
    private ProductDetailBinding(ConstraintLayout rootView,
                                 ConstraintLayout headerLayout,
                                 ConstraintLayout bodyLayout,
                                 ConstraintLayout contentLayout,
                                 ConstraintLayout sideLayout,
                                 ConstraintLayout footerLayout,
                                 LinearLayout infoLayout,
                                 ConstraintLayout badgeLayout,
                                 ConstraintLayout ratingLayout,
                                 ImageView iconOne,
                                 ImageView iconTwo,
                                 ImageView iconThree,
                                 ImageView iconFour,
                                 AppCompatImageView iconFive,
                                 ImageView iconSix,
                                 ImageView iconSeven,
                                 LinearLayout actionLayout,
                                 LinearLayoutCompat actionBar,
                                 TextView textOne,
                                 TextView textTwo,
                                 TextView textThree,
                                 TextView textFour,
                                 TextView textFive,
                                 TextView textSix,
                                 TextView textSeven,
                                 TextView textEight,
                                 TextView textNine) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.sideLayout = sideLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.ratingLayout = ratingLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.actionLayout = actionLayout;
        this.actionBar = actionBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    /**
     * Performs twenty-five id lookups in field order and throws NullPointerException, with the
     * resource name in the message, at the first one that returns null. If icon_two and text_one
     * are both absent, only icon_two is reported, so after fixing one id a second bind may still
     * fail on a later one.
     */
    public static ProductDetailBinding bind(View root) {
        // ViewBindings.findChildViewById searches the children of root and not root itself, which
        // is why the content layout is taken from root by a cast instead of a lookup.
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, ViewIds.header_layout);
        if (headerLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.header_layout));
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(root, ViewIds.body_layout);
        if (bodyLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.body_layout));
        // The root itself doubles as the content layout.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        // The root cast runs after the header and body lookups. A layout missing header_layout
        // therefore reports that id first, while a root of the wrong type throws
        // ClassCastException before any lookup from here on.
        ConstraintLayout sideLayout = ViewBindings.findChildViewById(root, ViewIds.side_layout);
        if (sideLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.side_layout));
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, ViewIds.footer_layout);
        if (footerLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.footer_layout));
        LinearLayout infoLayout = ViewBindings.findChildViewById(root, ViewIds.info_layout);
        if (infoLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.info_layout));
        ConstraintLayout badgeLayout = ViewBindings.findChildViewById(root, ViewIds.badge_layout);
        if (badgeLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.badge_layout));
        ConstraintLayout ratingLayout = ViewBindings.findChildViewById(root, ViewIds.rating_layout);
        if (ratingLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.rating_layout));
        ImageView iconOne = ViewBindings.findChildViewById(root, ViewIds.icon_one);
        if (iconOne == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_one));
        ImageView iconTwo = ViewBindings.findChildViewById(root, ViewIds.icon_two);
        if (iconTwo == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_two));
        ImageView iconThree = ViewBindings.findChildViewById(root, ViewIds.icon_three);
        if (iconThree == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_three));
        ImageView iconFour = ViewBindings.findChildViewById(root, ViewIds.icon_four);
        if (iconFour == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_four));
        // Assigning to AppCompatImageView adds a cast, so a plain ImageView under this id throws
        // ClassCastException rather than NullPointerException.
        AppCompatImageView iconFive = ViewBindings.findChildViewById(root, ViewIds.icon_five);
        if (iconFive == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_five));
        ImageView iconSix = ViewBindings.findChildViewById(root, ViewIds.icon_six);
        if (iconSix == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_six));
        ImageView iconSeven = ViewBindings.findChildViewById(root, ViewIds.icon_seven);
        if (iconSeven == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.icon_seven));
        LinearLayout actionLayout = ViewBindings.findChildViewById(root, ViewIds.action_layout);
        if (actionLayout == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.action_layout));
        // Same typed-cast rule as iconFive: the view must be a LinearLayoutCompat, not a framework
        // LinearLayout.
        LinearLayoutCompat actionBar = ViewBindings.findChildViewById(root, ViewIds.action_bar);
        if (actionBar == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.action_bar));
        TextView textOne = ViewBindings.findChildViewById(root, ViewIds.text_one);
        if (textOne == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_one));
        TextView textTwo = ViewBindings.findChildViewById(root, ViewIds.text_two);
        if (textTwo == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_two));
        TextView textThree = ViewBindings.findChildViewById(root, ViewIds.text_three);
        if (textThree == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_three));
        TextView textFour = ViewBindings.findChildViewById(root, ViewIds.text_four);
        if (textFour == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_four));
        TextView textFive = ViewBindings.findChildViewById(root, ViewIds.text_five);
        if (textFive == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_five));
        TextView textSix = ViewBindings.findChildViewById(root, ViewIds.text_six);
        if (textSix == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_six));
        TextView textSeven = ViewBindings.findChildViewById(root, ViewIds.text_seven);
        if (textSeven == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_seven));
        TextView textEight = ViewBindings.findChildViewById(root, ViewIds.text_eight);
        if (textEight == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_eight));
        TextView textNine = ViewBindings.findChildViewById(root, ViewIds.text_nine);
        if (textNine == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.text_nine));

        // Arguments must follow the constructor's parameter order exactly. Many share a type, so
        // swapping two TextViews or two ConstraintLayouts still compiles but binds the wrong
        // views. The root object fills both rootView and contentLayout.
        return new ProductDetailBinding(
                (ConstraintLayout) root,
                headerLayout,
                bodyLayout,
                contentLayout,
                sideLayout,
                footerLayout,
                infoLayout,
                badgeLayout,
                ratingLayout,
                iconOne,
                iconTwo,
                iconThree,
                iconFour,
                iconFive,
                iconSix,
                iconSeven,
                actionLayout,
                actionBar,
                textOne,
                textTwo,
                textThree,
                textFour,
                textFive,
                textSix,
                textSeven,
                textEight,
                textNine
        );
    }

    /**
     * Inflates detached so bind receives the layout's own root, then attaches by hand when attach
     * is true, which needs a non-null parent.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutIds.product_detail, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the root ConstraintLayout, the same view held in contentLayout.
     */
    @Override public ConstraintLayout getRoot() { return rootView; }
}
