/*
 * Holds two string resource ids in assignable static fields.
 */
package app.res;

public final class AppStrings {
  public static int app_name = R.string.other_brand;
  public static int home24 = R.string.home24;
}
