/*
 * Exposes one drawable resource ID as a mutable static int field.
 */
package app.di.resources;

public final class DrawableIds {
  public static int drawableId = R.drawable.ic_help_black_24dp;
}
