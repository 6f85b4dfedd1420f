/*
 * Gathers string resource IDs as mutable static ints: five numbered fields for R string entries,
 * plus the pin and unpin message IDs.
 */
package app.di.resources;

public final class StringIds {
  public static int stringId01 = R.string.app_name;

  public static int stringId02 = R.string.action_settings;

  public static int stringId03 = R.string.navigation_drawer_close;

  public static int stringId04 = R.string.navigation_drawer_open;

  public static int stringId05 = R.string.title_menu;

  public static int pinMessage = R.string.pin_message;
  public static int unpinMessage = R.string.unpin_message;
}
