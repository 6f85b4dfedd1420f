/*
 * Exposes the shake animation's resource id from R as a static field.
 */
package uiresources;

public final class AnimationIds {
  public static int shake = R.anim.shake;
}
