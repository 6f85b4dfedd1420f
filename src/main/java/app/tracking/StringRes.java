/*
 * Maps the field trackingCategory to the eventAction string resource id.
 */
package app.tracking;

public final class StringRes {
  public static int trackingCategory = R.string.eventAction;
}
