package app.resources;

/**
 * String id read from R when the class initializes; the field is not final.
 */
public final class StringIds {

  public static int compactProductResultsReverseSortingText = R.string.compact_product_results_reverse_sorting_text;

  public static int importProductsErrorTitle = R.string.import_products_error_title;
  public static int zalleFenTitle = R.string.zalle_fen_title;
}
