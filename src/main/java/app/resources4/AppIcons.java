/*
 * Gathers drawable ids used across the app as non-final static ints. A caller reads a field to get
 * the id it passes to resource APIs. An unqualified R resolves to this package's R, so infoIcon
 * here reads app.resources4's R, while the infoIcon field in DrawableIds reads app.res's R.
 */
package app.resources4;

public final class AppIcons {
  /**
   * These two names are upper-case like constants, yet they can still be reassigned like every
   * other field here.
   */
  public static int PRIMARY_OPTION = R.drawable.primary_option;
  public static int SECONDARY_OPTION = R.drawable.secondary_option;
  public static int alteRiaCodeIcon = R.drawable.alte_ria_code_icon;
  public static int alteRiaLogo = R.drawable.alte_ria_logo;
  public static int checkedIcon = R.drawable.checked_icon;
  public static int chevronDown = R.drawable.chevron_down;
  public static int chevronUp = R.drawable.chevron_up;
  public static int close = R.drawable.close;
  public static int coupons = R.drawable.coupons;
  public static int defaultMenuIcon = R.drawable.default_menu_icon;
  public static int disclaimerIcon = R.drawable.disclaimer_icon;
  public static int divider = R.drawable.divider;
  public static int errorIcon = R.drawable.error_icon;
  public static int googleLogo = R.drawable.google_logo;
  public static int greenCheckmark = R.drawable.green_checkmark;
  /**
   * ic_butlers and ic_home24 keep the snake_case spelling of their resource names.
   */
  public static int ic_butlers = R.drawable.ic_butlers;
  public static int ic_home24 = R.drawable.ic_home24;
  public static int infoIcon = R.drawable.info_icon;
  public static int inputIcon = R.drawable.input_icon;
  public static int labelBackground = R.drawable.label_background;
  public static int listDivider = R.drawable.list_divider;
  public static int loggedOffBenefitFirstIcon = R.drawable.logged_off_benefit_first_icon;
  public static int loggedOffBenefitSecondIcon = R.drawable.logged_off_benefit_second_icon;
  public static int loggedOffBenefitThirdIcon = R.drawable.logged_off_benefit_third_icon;
  public static int redCrossmark = R.drawable.red_crossmark;
  public static int swipeDelete = R.drawable.swipe_delete;
  public static int webshopOffers = R.drawable.webshop_offers;
}
