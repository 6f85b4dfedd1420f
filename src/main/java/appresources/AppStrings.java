/*
 * Republishes three string resource ids from R as static int fields, keeping the same names.
 */
package appresources;

import com.dalvitro.android.R;

public final class AppStrings {
  public static int error_title_generic = R.string.error_title_generic;
  public static int error_title_no_connection = R.string.error_title_no_connection;
  public static int h24_sortiment = R.string.h24_sortiment;
}
