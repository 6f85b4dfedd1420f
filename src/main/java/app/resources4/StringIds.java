/*
 * Holds string resource ids for dialogs, cart texts and retry prompts as non-final static ints.
 * The snake_case fields match their resource names exactly. The camelCase and upper-case fields
 * turn underscores into a different spelling, so a search by resource name must allow for both
 * forms.
 */
package app.resources4;

public final class StringIds {
  public static int TEXT_FILTER_TITLE = R.string.text_filter_title;
  public static int cancel = R.string.cancel;
  /**
   * Four of the cart-related ids keep the resource name unchanged as the field name.
   */
  public static int cart_delivery_charge_including_format = R.string.cart_delivery_charge_including_format;
  public static int cart_delivery_charges_container_title_with_zip_code_format = R.string.cart_delivery_charges_container_title_with_zip_code_format;
  public static int cart_gift_card_label = R.string.cart_gift_card_label;
  public static int cart_summary_items_count_format = R.string.cart_summary_items_count_format;
  /**
   * Grouped by prefix: confirm, languageChange and retry each have their own title and message
   * ids, along with an action id for the last two.
   */
  public static int confirmMessage = R.string.confirm_message;
  public static int confirmTitle = R.string.confirm_title;
  public static int free = R.string.free;
  public static int languageChangeConfirm = R.string.language_change_confirm;
  public static int languageChangeMessage = R.string.language_change_message;
  public static int languageChangeTitle = R.string.language_change_title;
  public static int ok = R.string.ok;
  public static int retryButton = R.string.retry_button;
  public static int retryMessage = R.string.retry_message;
  public static int retryTitle = R.string.retry_title;
  public static int unlocated_gift_card_label_format = R.string.unlocated_gift_card_label_format;
  public static int within_cart_summary_label_format = R.string.within_cart_summary_label_format;
}
