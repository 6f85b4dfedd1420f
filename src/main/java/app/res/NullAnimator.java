/*
 * Holds the id of the null_animator animator resource in one field.
 */
package app.res;

public final class NullAnimator {
  public static int id = R.animator.null_animator;
}
