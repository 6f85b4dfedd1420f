/*
 * Holds the id of the null_anim animation resource in one field.
 */
package app.res;

public final class NullAnim {
  public static int id = R.anim.null_anim;
}
