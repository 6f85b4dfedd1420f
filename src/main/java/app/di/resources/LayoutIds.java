/*
 * Gathers layout resource IDs as static int fields that other code reads by a fixed field name. R
 * is not imported, so it resolves to a class in this same package. The fields are not final, so an
 * assignment anywhere changes the ID that every later reader sees.
 */
package app.di.resources;

public final class LayoutIds {
  public static int layoutId01 = R.layout.activity_product_array_list;

  public static int layoutId02 = R.layout.cms_bottom_sheet_item;

  public static int layoutId03 = R.layout.cms_bottom_sheet_list;

  public static int layoutId04 = R.layout.cms_title_description;

  public static int layoutId05 = R.layout.cms_web_view;

  public static int layoutId06 = R.layout.fragment_main;

  /**
   * Unlike the R-based fields, this field holds an integer literal, as do layoutId09 to layoutId12
   * and layoutId14. Its value stays as written whatever the R class holds.
   */
  public static int layoutId07 = 2131558553;

  public static int layoutId08 = R.layout.fragment_menu;

  public static int layoutId09 = 2131558563;

  public static int layoutId10 = 2131558564;

  public static int layoutId11 = 2131558565;

  public static int layoutId12 = 2131558566;

  public static int layoutId13 = R.layout.nav_view_header;

  public static int layoutId14 = 2131558612;

  public static int button = R.layout.button;
  /**
   * fragmentInboxPreview holds the same layout as fragment_preview_inbox, so the two stay equal
   * only while neither is reassigned.
   */
  public static int fragmentInboxPreview = R.layout.fragment_preview_inbox;
  public static int fragment_inbox_option_dialog = R.layout.fragment_inbox_option_dialog;
  public static int fragment_list_inbox = R.layout.fragment_list_inbox;
  public static int fragment_preview_inbox = R.layout.fragment_preview_inbox;
  public static int inboxFragment = R.layout.inbox_fragment;
  public static int inboxItem = R.layout.list_item_inbox;
  public static int inboxItemPlaceholder = R.layout.inbox_item_placeholder;
  /**
   * inboxList holds the same value as fragment_list_inbox. These pairs are aliased the same way:
   * inboxOptionDialog and fragment_inbox_option_dialog, includeEmptyView and include_empty_view,
   * includeErrorView and include_error_view, includePreviewInbox and include_preview_inbox, and
   * inboxItem and list_item_inbox.
   */
  public static int inboxList = R.layout.fragment_list_inbox;
  public static int inboxOptionDialog = R.layout.fragment_inbox_option_dialog;
  public static int includeEmptyView = R.layout.include_empty_view;
  public static int includeErrorView = R.layout.include_error_view;
  public static int includePreviewInbox = R.layout.include_preview_inbox;
  public static int include_empty_view = R.layout.include_empty_view;
  public static int include_error_view = R.layout.include_error_view;
  public static int include_inbox_progress_view = R.layout.include_inbox_progress_view;
  public static int include_preview_inbox = R.layout.include_preview_inbox;
  public static int list_item_inbox = R.layout.list_item_inbox;
  public static int list_item_inbox_menu = R.layout.list_item_inbox_menu;
  public static int secondaryButton = R.layout.secondary_button;
}
