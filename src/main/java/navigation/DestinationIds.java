/*
 * Static copies of two navigation destination ids from the app's R class.
 */
package navigation;

import com.dalvitro.android.R;

public final class DestinationIds {
  public static int authentication = R.id.authentication;
  public static int friendReferralRegistration = R.id.friend_referral_registration;
}
