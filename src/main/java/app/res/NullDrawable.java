/*
 * Holds the id of the null_drawable drawable resource in one field.
 */
package app.res;

public final class NullDrawable {
  public static int id = R.drawable.null_drawable;
}
