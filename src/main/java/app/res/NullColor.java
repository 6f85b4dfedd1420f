/*
 * Holds the id of the null_color colour resource in one field.
 */
package app.res;

public final class NullColor {
  public static int id = R.color.null_color;
}
