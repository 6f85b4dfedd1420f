/*
 * Holds the id of the null_dimen dimension resource in one field.
 */
package app.res;

public final class NullDimen {
  public static int id = R.dimen.null_dimen;
}
