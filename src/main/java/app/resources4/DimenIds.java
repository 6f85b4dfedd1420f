/*
 * Lists dimension resource ids as non-final static ints. A caller passes one to a Resources method
 * such as getDimensionPixelSize to get the size for the current configuration. The two upper-case
 * fields look like constants, but they can be reassigned like the rest, and a reassignment would
 * redirect every later lookup.
 */
package app.resources4;

public final class DimenIds {
  public static int BETWEEN_ITEMS_SPACE = R.dimen.between_items_space;
  public static int START_END_SPACE = R.dimen.start_end_space;
  public static int arInsetMargin = R.dimen.ar_inset_margin;
  public static int bulletIndent = R.dimen.bullet_indent;
  public static int cardCornerRadius = R.dimen.card_corner_radius;
  public static int cardGridTextsBottomPadding = R.dimen.card_grid_texts_bottom_padding;
  public static int cartImageSize = R.dimen.cart_image_size;
  /**
   * Like the other fields, this holds only an id; the text size itself comes from the resources.
   */
  public static int defaultTextSize = R.dimen.default_text_size;
  public static int dividerHeight = R.dimen.divider_height;
  public static int dividerMargin = R.dimen.divider_margin;
  public static int itemSpacing = R.dimen.item_spacing;
  public static int listEndPadding = R.dimen.list_end_padding;
  public static int listStartPadding = R.dimen.list_start_padding;
  public static int popupOffset = R.dimen.popup_offset;
  public static int sectionPadding = R.dimen.section_padding;
  public static int shimmerHeight = R.dimen.shimmer_height;
  public static int thumbnailPadding = R.dimen.thumbnail_padding;
  public static int unavailableImagePadding = R.dimen.unavailable_image_padding;
  public static int windowInsetOffset = R.dimen.window_inset_offset;
}
