/*
 * Holds the id of the null_bool boolean resource in one field.
 */
package app.res;

public final class NullBool {
  public static int id = R.bool.null_bool;
}
