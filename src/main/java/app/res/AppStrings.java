package app.res;

public final class AppStrings {
  public static int app_name = R.string.app_name;
  public static int home24 = R.string.home24;
}
