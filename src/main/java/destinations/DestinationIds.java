/*
 * Re-exposes four id resources of the imported R class, each with a name beginning with action, as
 * static non-final int fields.
 */
package destinations;

import com.dalvitro.android.R;

public final class DestinationIds {
  public static int actionLandingPageToCodeFragment = R.id.action_landing_page_to_code_fragment;
  public static int actionOptInBackToLandingPage = R.id.action_opt_in_back_to_landing_page;
  public static int actionToAlteRiaLanding = R.id.action_to_alte_ria_landing;

  public static int actionAlteRiaLandingPageFragmentToAlteRiaOptInFragment = R.id.action_alte_ria_landing_page_fragment_to_alte_ria_opt_in_fragment;
}
