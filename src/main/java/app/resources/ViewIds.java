package app.resources;

/**
 * Holds view ids read from R when the class initializes. The fields are not final, so the values
 * are not inlined and any code can overwrite an id. The order is not alphabetical and carries no
 * meaning.
 */
public final class ViewIds {

  /**
   * Each field name is the camel-case form of its resource name; for example ci_cart_item_image
   * becomes ciCartItemImage. Renaming a field does not rename the id in the layouts.
   */
  public static int about = R.id.about;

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

  public static int calendar = R.id.calendar;

  public static int ciProductView = R.id.ci_product_view;

  public static int catalogBrowser = R.id.catalog_browser;

  public static int ciRemoveCartItem = R.id.ci_remove_cart_item;

  public static int categoryView = R.id.category_view;

  public static int ciStrokeText = R.id.ci_stroke_text;

  public static int cssBtnProductDelete = R.id.css_btn_product_delete;

  public static int ciTotalPrice = R.id.ci_total_price;

  public static int cssBtnProductEdit = R.id.css_btn_product_edit;

  public static int ciTotalPriceCartItem = R.id.ci_total_price_cart_item;

  public static int cssProductOverlay = R.id.css_product_overlay;

  /**
   * Single-word ids such as color, image and date can appear in several layouts. findViewById
   * searches one view tree, so the root it is called on decides which view is found.
   */
  public static int color = R.id.color;

  public static int ddLayout = R.id.dd_layout;

  public static int ddlRecycledHeader = R.id.ddl_recycled_header;

  public static int ddlView = R.id.ddl_view;

  /**
   * favoriteButton and favoritesButton are distinct ids with distinct values, and swapping them
   * targets a different view.
   */
  public static int favoriteButton = R.id.favorite_button;

  public static int favoritesButton = R.id.favorites_button;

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
   * This resource is declared in camel case, so its R name matches the field name unchanged.
   */
  public static int nestedScrollView = R.id.nestedScrollView;

  public static int dfProductIndicator = R.id.df_product_indicator;

  public static int nextMonth = R.id.next_month;

  public static int dfPtv = R.id.df_ptv;

  public static int notificationCenter = R.id.notification_center;
}
