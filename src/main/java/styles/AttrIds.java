/*
 * Exposes one theme attribute id, read from the explicitly imported R class.
 */
package styles;

import com.dalvitro.android.R;

public final class AttrIds {
  public static int popupWindowStyle = R.attr.popupWindowStyle;
}
