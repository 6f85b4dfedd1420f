/*
 * Republishes the catalog_navigation XML resource id from R as a static int field.
 */
package catalogresources;

import com.dalvitro.android.R;

public final class NavigationIds {
  public static int catalog_navigation = R.xml.catalog_navigation;
}
