/*
 * Exposes four string resource ids from R as static fields. function_and_quality keeps the
 * resource's snake-case name, unlike the other three.
 */
package resources;

public final class StringIds {
  public static int disclaimerClickable = R.string.disclaimer_clickable;
  public static int disclaimerLoggedIn = R.string.disclaimer_logged_in;
  public static int disclaimerLoggedOut = R.string.disclaimer_logged_out;
  public static int function_and_quality = R.string.function_and_quality;
}
