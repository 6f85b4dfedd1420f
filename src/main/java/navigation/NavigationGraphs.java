/*
 * Exposes the nav_authentication XML resource id as a static int.
 */
package navigation;

import com.dalvitro.android.R;

public final class NavigationGraphs {
  public static int authentication = R.xml.nav_authentication;
}
