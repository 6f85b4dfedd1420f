/*
 * Exposes two string resource ids from R as static, non-final fields.
 */
package resources;

public final class Localization {
  public static int ctaLoggedIn = R.string.cta_logged_in;
  public static int ctaLoggedOut = R.string.cta_logged_out;
}
