/*
 * Mirrors layout resource ids from the generated R class as public static int fields, for callers
 * that inflate a layout or set an activity's content view. Each value is read once, when the class
 * is first initialised. The fields are not final, so they can be reassigned and cannot appear as
 * switch case labels.
 */
package app.resources;

public final class LayoutIds {

  public static int activityUploadBarcode = R.layout.activity_upload_barcode;

  public static int activityCutout = R.layout.activity_cutout;

  public static int activitySecondTabsWithToolbar = R.layout.activity_second_tabs_with_toolbar;

  public static int activityAnchor = R.layout.activity_anchor;

  /**
   * The field and the resource both carry the trailing 1; this class has no other dialogCountry
   * entry.
   */
  public static int dialogCountry1 = R.layout.dialog_country_1;

  public static int viewBasketButtons = R.layout.view_basket_buttons;

  public static int fragmentRatingNotification = R.layout.fragment_rating_notification;

  public static int itemSlotFragmentListDialogItem = R.layout.item_slot_fragment_list_dialog_item;

  public static int viewSlotSlotItem = R.layout.view_slot_slot_item;

  public static int viewStaircaseSlotItem = R.layout.view_staircase_slot_item;

  public static int itemAddressBook = R.layout.item_address_book;

  public static int itemMessage = R.layout.item_message;

  public static int itemLink = R.layout.item_link;

  public static int itemOptionSlot = R.layout.item_option_slot;

  public static int itemSlotFullScreen = R.layout.item_slot_full_screen;

  public static int viewProductSlotItem = R.layout.view_product_slot_item;

  /**
   * viewProductSlotItem and its V, Vlb and Vsb siblings are four distinct layouts with four
   * distinct ids; which one to inflate is up to the caller.
   */
  public static int viewProductSlotItemV = R.layout.view_product_slot_item_v;

  public static int viewProductSlotItemVlb = R.layout.view_product_slot_item_vlb;

  public static int viewProductSlotItemVsb = R.layout.view_product_slot_item_vsb;

  public static int itemSlotAuthLoyalty = R.layout.item_slot_auth_loyalty;

  public static int fragmentHomePage = R.layout.fragment_home_page;

  public static int layoutContentCartStyles = R.layout.layout_content_cart_styles;

  public static int activityMyAccount = R.layout.activity_my_account;

  /**
   * These three fields follow the activty_ spelling of their layout resources, so a search for the
   * usual spelling will not find them.
   */
  public static int activtyCustomerService = R.layout.activty_customer_service;

  public static int activtyInspirationBoard = R.layout.activty_inspiration_board;

  public static int activtyNavHost = R.layout.activty_nav_host;

  public static int badge = R.layout.badge;
  public static int cardOnly = R.layout.card_only;
  public static int formScreen = R.layout.form_screen;
  public static int fragmentContainerScreen = R.layout.fragment_container_screen;
  /**
   * This field keeps the resource's snake_case name, so callers must write
   * LayoutIds.fragment_brands_glossary.
   */
  public static int fragment_brands_glossary = R.layout.fragment_brands_glossary;
  public static int glossaryStickyHeader = R.layout.glossary_sticky_header;
  public static int headerRow = R.layout.header_row;
  public static int iconRow = R.layout.icon_row;
  public static int infoCard = R.layout.info_card;
  public static int item_brand_glossary_shimmer = R.layout.item_brand_glossary_shimmer;
  public static int listScreen = R.layout.list_screen;
  /**
   * Shares its name with ViewIds.loadingImage, but this one holds a layout id and that one a view
   * id; the two ints differ and cannot be swapped.
   */
  public static int loadingImage = R.layout.loading_image;
  public static int loadingOverlayScreen = R.layout.loading_overlay_screen;
  public static int productTile = R.layout.product_tile;
  public static int redeemScreen = R.layout.redeem_screen;
  public static int selectableCard = R.layout.selectable_card;
  public static int textItem = R.layout.text_item;
  public static int titleRow = R.layout.title_row;
  public static int voucherDetail = R.layout.voucher_detail;
  public static int voucherOption = R.layout.voucher_option;

  /**
   * These two sit apart from the list above after a blank line but work the same way as every
   * other field.
   */
  public static int categoryCardItem = R.layout.category_card_item;
  public static int compactImageBackGrid = R.layout.compact_image_back_grid;
}
