/*
 * Republishes the themeColor attribute id from R as a static int field.
 */
package attributes;

import com.dalvitro.android.R;

public final class AttrResources {
  public static int themeColor = R.attr.themeColor;
}
