/*
 * Gathers view IDs from the same-package R class as static, non-final int fields, so callers can
 * refer to views through these names. Numbered fields are mixed with descriptively named ones, and
 * a few IDs appear under two names. Reassigning any field changes what every later reader gets.
 */
package app.di.resources;

public final class ViewIds {
  /**
   * The field numbered 27 is declared first, so the numbers do not follow declaration order. No
   * field reads another, so the order in which the static initializers run has no effect.
   */
  public static int viewId27 = R.id.bottomSheetTitle;

  public static int viewId28 = R.id.cms_web_view;

  /**
   * viewId29 holds R.id.cmsWebView, a separate ID from R.id.cms_web_view in viewId28; the two are
   * not aliases.
   */
  public static int viewId29 = R.id.cmsWebView;

  public static int viewId30 = R.id.transparentBlock;

  public static int viewId01 = R.id.bottom_navigation_view;

  public static int viewId02 = R.id.cartIcon;

  public static int viewId03 = R.id.coordinatorLayout;

  public static int viewId04 = R.id.edtvHashTagSearch;

  public static int viewId05 = R.id.edtvTextSearch;

  /**
   * viewId06 holds the same ID as error_view further down.
   */
  public static int viewId06 = R.id.error_view;

  public static int viewId07 = R.id.home;

  public static int viewId08 = R.id.homeIcon;

  public static int viewId09 = R.id.inbox;

  public static int viewId10 = R.id.inboxIcon;

  public static int viewId11 = R.id.integration_choose_fragment;

  public static int viewId12 = R.id.integration_content;

  public static int viewId13 = R.id.integration_logs_fragment;

  public static int viewId14 = R.id.integration_menu_fragment;

  public static int viewId15 = R.id.item_title;

  public static int viewId16 = R.id.item_value;

  public static int viewId17 = R.id.menu_api_logs;

  public static int viewId18 = R.id.navigation_view;

  public static int viewId19 = R.id.navigation_view_integration_menu;

  public static int viewId20 = R.id.profileIcon;

  public static int viewId21 = R.id.profileLogoutDivider;

  public static int viewId22 = R.id.saveForLater;

  public static int viewId23 = R.id.saveForLaterIcon;

  public static int viewId24 = R.id.toolbar;

  public static int viewId25 = R.id.tvSelectedEnv;

  public static int viewId26 = R.id.wishList;

  public static int actionButton = R.id.action_button;
  public static int actionShimmer = R.id.action_shimmer;
  public static int closeButton = R.id.close_button;
  public static int content_view = R.id.content_view;
  public static int dateText = R.id.date_text;
  public static int deleteButton = R.id.delete_button;
  public static int descriptionText = R.id.description_text;
  public static int divider = R.id.divider;
  public static int empty_view = R.id.empty_view;
  public static int endGuideline = R.id.end_guideline;
  public static int error_view = R.id.error_view;
  public static int imageShimmer = R.id.image_shimmer;
  public static int imageView = R.id.image_view;
  public static int inboxMessageDetail = R.id.inbox_message_detail;
  public static int itemSubtitleText = R.id.item_subtitle_text;
  public static int messageText = R.id.message_text;
  public static int navHostContainer = R.id.nav_host_container;
  public static int previewTitleText = R.id.preview_title_text;
  public static int priceShimmer = R.id.price_shimmer;
  public static int priceText = R.id.price_text;
  /**
   * recyclerView holds the same ID as recycler_view on the next line.
   */
  public static int recyclerView = R.id.recycler_view;
  public static int recycler_view = R.id.recycler_view;
  public static int retryButton = R.id.retry_button;
  public static int selectCheckBox = R.id.select_check_box;
  public static int startGuideline = R.id.start_guideline;
  public static int subtitleText = R.id.subtitle_text;
  public static int titleShimmer = R.id.title_shimmer;
  public static int titleText = R.id.title_text;
}
