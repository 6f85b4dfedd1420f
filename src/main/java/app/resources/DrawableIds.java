/*
 * Exposes drawable resource ids from the generated R class as public static int fields, copied
 * when the class is first initialised.
 */
package app.resources;

public final class DrawableIds {

  /**
   * The fields are not final, so they are not compile-time constants: they cannot serve as switch
   * case labels, and an assignment anywhere changes what every caller reads.
   */
  public static int icActionToolbarArrowBlack = R.drawable.ic_action_toolbar_arrow_black;

  public static int icActionBarArrowWhite = R.drawable.ic_action_bar_arrow_white;

  public static int icIconCart = R.drawable.ic_icon_cart;

  public static int icIconFavoritesDeselected = R.drawable.ic_icon_favorites_deselected;

  public static int icIconFavoritesSelected = R.drawable.ic_icon_favorites_selected;

  public static int redeemButtonDisabled = R.drawable.redeem_button_disabled;
  public static int redeemButtonEnabled = R.drawable.redeem_button_enabled;
  public static int unavailableImageBackground = R.drawable.unavailable_image_background;
  public static int voucherRadioButtonSelected = R.drawable.voucher_radio_button_selected;
  public static int voucherRadioButtonUnselected = R.drawable.voucher_radio_button_unselected;
}
