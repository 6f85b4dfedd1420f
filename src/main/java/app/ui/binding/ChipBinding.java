/*
 * Wraps a layout whose root is itself a Chip, exposing it both as the root and as the chip field;
 * inflate creates the layout and then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

public final class ChipBinding implements ViewBinding {
   private final Chip root;

   public final Chip chip;

   private ChipBinding(Chip rootView, Chip chip) {
      this.root = rootView;
      this.chip = chip;
   }

   @Override
   public Chip getRoot() {
      return this.root;
   }

   public static ChipBinding bind(View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // No child lookup is needed, but the root must be a Chip or this cast throws
      // ClassCastException.
      Chip chip = (Chip) rootView;

      return new ChipBinding((Chip) rootView, chip);
    }

   public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflated without attaching so that the parent's layout params are used; a true
     // attachToParent then adds it explicitly, which needs a non-null parent.
     View root = inflater.inflate(LayoutIds.chip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
