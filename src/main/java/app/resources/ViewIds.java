/*
 * Collects view ids from the generated R.id class as public static int fields, for lookups such as
 * findViewById. Each field is assigned once when ViewIds is initialised. None is final, so none is
 * a compile-time constant and none can be a switch case label. The first block is not in
 * alphabetical order, the block from bottomDivider onward is, and a few more ids follow after
 * blank lines, so search by name rather than by scanning.
 */
package app.resources;

public final class ViewIds {

  /**
   * Each R.id name maps to one value shared by every layout that uses it, so this id matches
   * whichever view in the searched hierarchy declares it; the same holds for every field below.
   */
  public static int about = R.id.about;

  /**
   * The ci_ ids are interleaved with ids of other prefixes here; ciCartItemImage, ciCartItemName
   * and the remaining ci_ fields appear at every other entry.
   */
  public static int ciCartItem = R.id.ci_cart_item;

  public static int backButton = R.id.back_button;

  public static int ciCartItemImage = R.id.ci_cart_item_image;

  public static int basketButton = R.id.basket_button;

  public static int ciCartItemName = R.id.ci_cart_item_name;

  public static int basketButtonsContainer = R.id.basket_buttons_container;

  public static int ciOption = R.id.ci_option;

  public static int barcodeButton = R.id.barcode_button;

  public static int ciOptionQuantity = R.id.ci_option_quantity;

  public static int bottomNav = R.id.bottom_nav;

  public static int ciOptionValue = R.id.ci_option_value;

  public static int bottomNavContainer = R.id.bottom_nav_container;

  public static int ciPriceSlash = R.id.ci_price_slash;

  public static int btBadge = R.id.bt_badge;

  public static int ciPriceTop = R.id.ci_price_top;

  /**
   * Single-word ids such as calendar, color, day and date are shared by name, so the view a lookup
   * returns depends on which layout has been inflated into the searched hierarchy.
   */
  public static int calendar = R.id.calendar;

  public static int ciProductView = R.id.ci_product_view;

  public static int catalogBrowser = R.id.catalog_browser;

  public static int ciRemoveCartItem = R.id.ci_remove_cart_item;

  public static int categoryView = R.id.category_view;

  public static int ciStrokeText = R.id.ci_stroke_text;

  /**
   * The css_ ids are split: Delete, Edit and the overlay appear here, while Add, Amount, item
   * icons, card view, price button and quantity come further down.
   */
  public static int cssBtnProductDelete = R.id.css_btn_product_delete;

  public static int ciTotalPrice = R.id.ci_total_price;

  public static int cssBtnProductEdit = R.id.css_btn_product_edit;

  public static int ciTotalPriceCartItem = R.id.ci_total_price_cart_item;

  public static int cssProductOverlay = R.id.css_product_overlay;

  public static int color = R.id.color;

  /**
   * ddLayout, ddlRecycledHeader and ddlView have prefixes that differ by one letter; each field
   * name follows its R.id name exactly.
   */
  public static int ddLayout = R.id.dd_layout;

  public static int ddlRecycledHeader = R.id.ddl_recycled_header;

  public static int ddlView = R.id.ddl_view;

  public static int favoriteButton = R.id.favorite_button;

  public static int favoritesButton = R.id.favorites_button;

  /**
   * This is a view id, not the same resource as LayoutIds.fragmentContainerScreen, which is a
   * layout.
   */
  public static int fragmentContainer = R.id.fragment_container;

  public static int homeButton = R.id.home_button;

  public static int homeInclItem = R.id.home_incl_item;

  public static int imagesIcon = R.id.images_icon;

  public static int mltProductCardView = R.id.mlt_product_card_view;

  public static int navigationDisclaimerImg = R.id.navigation_disclaimer_img;

  public static int notificationCenterButton = R.id.notification_center_button;

  public static int codEditText = R.id.cod_edit_text;

  public static int day = R.id.day;

  public static int codTextView = R.id.cod_text_view;

  /**
   * The df_ ids start here and continue, paired with unrelated ids, down to dfProductIndicator and
   * dfPtv.
   */
  public static int dfContentView = R.id.df_content_view;

  public static int control = R.id.control;

  public static int dfRecyclerView = R.id.df_recycler_view;

  public static int cpLogo = R.id.cp_logo;

  public static int dfSpaceView = R.id.df_space_view;

  public static int cpvtRecycledHeader = R.id.cpvt_recycled_header;

  public static int field = R.id.field;

  public static int cpvtTabs = R.id.cpvt_tabs;

  public static int floatButton = R.id.float_button;

  public static int cpvtToolbar = R.id.cpvt_toolbar;

  public static int frameLayout = R.id.frame_layout;

  public static int creditCardButton = R.id.credit_card_button;

  public static int homeBottomNav = R.id.home_bottom_nav;

  public static int cssBtnProductAdd = R.id.css_btn_product_add;

  public static int homeButtonContainer = R.id.home_button_container;

  public static int cssBtnProductAmount = R.id.css_btn_product_amount;

  public static int homeButtonTv = R.id.home_button_tv;

  public static int cssItemIcons = R.id.css_item_icons;

  public static int hpTitledPagerFragment = R.id.hp_titled_pager_fragment;

  public static int cssProductCardView = R.id.css_product_card_view;

  public static int hpToolbar = R.id.hp_toolbar;

  public static int cssProductPriceBtnAdd = R.id.css_product_price_btn_add;

  public static int hpToolbarContainer = R.id.hp_toolbar_container;

  public static int cssTvProductQuantity = R.id.css_tv_product_quantity;

  /**
   * Like the other single-word ids, image resolves to one shared value; findViewById returns the
   * first matching view it meets in the hierarchy.
   */
  public static int image = R.id.image;

  public static int currentLocale = R.id.current_locale;

  public static int imagesRecyclerView = R.id.images_recycler_view;

  public static int date = R.id.date;

  public static int imagesText = R.id.images_text;

  public static int designBottomSheet = R.id.design_bottom_sheet;

  public static int imgEditText = R.id.img_edit_text;

  public static int dfLlShareBtn = R.id.df_ll_share_btn;

  public static int leftChevron = R.id.left_chevron;

  public static int dfMapView = R.id.df_map_view;

  public static int leftInputIcon = R.id.left_input_icon;

  public static int dfPickupBtn = R.id.df_pickup_btn;

  public static int linear = R.id.linear;

  public static int dfProductCardImage = R.id.df_product_card_image;

  public static int msMetersText = R.id.ms_meters_text;

  public static int dfProductCardImageShadow = R.id.df_product_card_image_shadow;

  public static int mwTitleTextView = R.id.mw_title_text_view;

  public static int dfProductCardView = R.id.df_product_card_view;

  public static int navHostFragment = R.id.nav_host_fragment;

  public static int dfProductImagePager = R.id.df_product_image_pager;

  /**
   * Its resource name is camelCase, unlike the snake_case names around it, so a search for
   * nested_scroll_view finds nothing.
   */
  public static int nestedScrollView = R.id.nestedScrollView;

  public static int dfProductIndicator = R.id.df_product_indicator;

  public static int nextMonth = R.id.next_month;

  public static int dfPtv = R.id.df_ptv;

  public static int notificationCenter = R.id.notification_center;

  /**
   * From here to zalleFenSections the fields are in alphabetical order, which makes gaps and
   * duplicates easy to spot.
   */
  public static int bottomDivider = R.id.bottom_divider;
  public static int brandsErrorView = R.id.brands_error_view;
  public static int brandsRecyclerView = R.id.brands_recycler_view;
  public static int cardCheckbox = R.id.card_checkbox;
  public static int cardComposeView = R.id.card_compose_view;
  public static int cardIcon = R.id.card_icon;
  public static int cardOverlay = R.id.card_overlay;
  public static int cardPrice = R.id.card_price;
  public static int cardSubtitle = R.id.card_subtitle;
  public static int cardTitle = R.id.card_title;
  /**
   * Short generic ids such as cardView, header, recyclerView and toolbar each resolve to one
   * value, however many layouts declare them, so a lookup depends on the hierarchy searched.
   */
  public static int cardView = R.id.card_view;
  public static int chipContainer = R.id.chip_container;
  public static int closeButton = R.id.close_button;
  public static int codeContainer = R.id.code_container;
  public static int codeInput = R.id.code_input;
  public static int codeLayout = R.id.code_layout;
  public static int contentGroup = R.id.content_group;
  public static int contentLayout = R.id.content_layout;
  public static int divider = R.id.divider;
  public static int errorView = R.id.error_view;
  public static int filterContainer = R.id.filter_container;
  public static int formRecyclerView = R.id.form_recycler_view;
  public static int formTitleView = R.id.form_title_view;
  public static int fragmentBrands = R.id.fragment_brands;
  public static int glossaryHeaderLetter = R.id.glossary_header_letter;
  public static int header = R.id.header;
  public static int headerRowDivider = R.id.header_row_divider;
  public static int headerRowValue = R.id.header_row_value;
  public static int iconView = R.id.icon_view;
  public static int infoBadge = R.id.info_badge;
  public static int infoIcon = R.id.info_icon;
  public static int infoPrice = R.id.info_price;
  public static int infoSubtitle = R.id.info_subtitle;
  public static int infoTitle = R.id.info_title;
  public static int label = R.id.label;
  public static int listErrorView = R.id.list_error_view;
  public static int listRecyclerView = R.id.list_recycler_view;
  public static int listTitleView = R.id.list_title_view;
  /**
   * Same field name as LayoutIds.loadingImage, but this is the R.id value of a view, not the
   * layout; the two ints differ and cannot be swapped.
   */
  public static int loadingImage = R.id.loading_image;
  public static int loadingProgress = R.id.loading_progress;
  public static int logoView = R.id.logo_view;
  public static int messageView = R.id.message_view;
  public static int overlayImage = R.id.overlay_image;
  public static int primaryButton = R.id.primary_button;
  public static int progressBar = R.id.progress_bar;
  public static int recyclerView = R.id.recycler_view;
  public static int redeemButton = R.id.redeem_button;
  public static int redeemEmptyState = R.id.redeem_empty_state;
  public static int redeemFilterBar = R.id.redeem_filter_bar;
  public static int redeemFooter = R.id.redeem_footer;
  public static int redeemImage = R.id.redeem_image;
  public static int redeemRecyclerView = R.id.redeem_recycler_view;
  /**
   * redeemTextInput and redeemTextInputLayout are separate ids, so each finds a different view.
   */
  public static int redeemTextInput = R.id.redeem_text_input;
  public static int redeemTextInputLayout = R.id.redeem_text_input_layout;
  public static int redeemTitleText = R.id.redeem_title_text;
  public static int redeemToolbar = R.id.redeem_toolbar;
  public static int rowDivider = R.id.row_divider;
  public static int rowLeftIcon = R.id.row_left_icon;
  public static int rowRightIcon = R.id.row_right_icon;
  public static int rowText = R.id.row_text;
  public static int secondaryButton = R.id.secondary_button;
  public static int tileCaption = R.id.tile_caption;
  public static int tileContainer = R.id.tile_container;
  public static int tileDivider = R.id.tile_divider;
  public static int tileImage = R.id.tile_image;
  public static int tileThumbnail = R.id.tile_thumbnail;
  public static int titleRowValue = R.id.title_row_value;
  public static int titleView = R.id.title_view;
  public static int toolbar = R.id.toolbar;
  public static int voucherBadge = R.id.voucher_badge;
  public static int voucherCheck = R.id.voucher_check;
  public static int voucherCode = R.id.voucher_code;
  public static int voucherDetails = R.id.voucher_details;
  public static int voucherImage = R.id.voucher_image;
  public static int voucherNote = R.id.voucher_note;
  public static int voucherOldPrice = R.id.voucher_old_price;
  public static int voucherOptionLabel = R.id.voucher_option_label;
  /**
   * Distinct from voucherRadioButton below; each names its own R.id entry.
   */
  public static int voucherOptionRadioButton = R.id.voucher_option_radio_button;
  public static int voucherPrice = R.id.voucher_price;
  public static int voucherRadioButton = R.id.voucher_radio_button;
  public static int voucherSubtitle = R.id.voucher_subtitle;
  public static int voucherTitle = R.id.voucher_title;
  /**
   * Last entry of the alphabetical run.
   */
  public static int zalleFenSections = R.id.zalle_fen_sections;

  /**
   * The entries below sit outside the alphabetical run, after blank lines, and behave like every
   * other field.
   */
  public static int categoryHeaderImage = R.id.category_header_image;
  public static int categoryTitle = R.id.category_title;
  public static int descriptionTextView = R.id.description_text_view;

  /**
   * The field name repeats the whole resource name in camelCase, including its constraint_layout
   * part.
   */
  public static int giftCardBannerWarningConstraintLayout = R.id.gift_card_banner_warning_constraint_layout;
}
