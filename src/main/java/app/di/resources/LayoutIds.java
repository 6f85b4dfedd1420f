package app.di.resources;

public final class LayoutIds {
  public static int layoutId01 = R.layout.activity_product_array_list;

  public static int layoutId02 = R.layout.cms_bottom_sheet_item;

  public static int layoutId03 = R.layout.cms_bottom_sheet_list;

  public static int layoutId04 = R.layout.cms_title_description;

  public static int layoutId05 = R.layout.cms_web_view;

  public static int layoutId06 = R.layout.fragment_main;

  /**
   * A literal int, not an R.layout reference. Nothing here ties it to a layout name, so it must
   * equal the id the resource build assigns.
   */
  public static int layoutId07 = 2131558553;

  public static int layoutId08 = R.layout.fragment_menu;

  public static int layoutId09 = 2131558563;

  public static int layoutId10 = 2131558564;

  public static int layoutId11 = 2131558565;

  public static int layoutId12 = 2131558566;

  public static int layoutId13 = R.layout.nav_view_header;

  public static int layoutId14 = 2131558612;
}
