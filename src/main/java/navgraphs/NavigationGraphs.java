/*
 * Exposes the nav_alte_ria XML resource id as the static field alteRia.
 */
package navgraphs;

import com.dalvitro.android.R;

public final class NavigationGraphs {
  public static int alteRia = R.xml.nav_alte_ria;
}
