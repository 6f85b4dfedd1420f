/*
 * Republishes three layout resource ids from R as static int fields, read by these names from
 * other code.
 */
package catalogresources;

import com.dalvitro.android.R;

public final class CatalogLayouts {
  public static int fragment_product_categories = R.layout.error_list;
  public static int item_product_category_skeleton = R.layout.item_product_category_skeleton;
  public static int item_product_category_upper_level_skeleton = R.layout.item_product_category_upper_level_skeleton;
}
