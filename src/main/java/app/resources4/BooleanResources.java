/*
 * Keeps the is_tablet boolean resource id, whose value Resources.getBoolean resolves.
 */
package app.resources4;

public final class BooleanResources {
  public static int IS_TABLET = R.bool.is_tablet;
}
