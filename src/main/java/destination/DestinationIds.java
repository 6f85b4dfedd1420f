/*
 * Re-exposes eleven id resources of the imported R class as static fields; being non-final, they
 * are read when the class loads rather than copied into callers as constants.
 */
package destination;

import com.dalvitro.android.R;

public final class DestinationIds {
  public static int AUTHENTICATION = R.id.authentication;
  public static int AUTHENTICATION_WITH_UTM = R.id.authentication_with_utm;
  public static int BUNDLE = R.id.bundle;
  public static int LOGOUT = R.id.logout;
  public static int PRIVACY = R.id.privacy;
  public static int PROFILE = R.id.profile;
  public static int SIGN_IN = R.id.sign_in;
  public static int SIGN_UP = R.id.sign_up;
  public static int START = R.id.start;
  public static int TERMS = R.id.terms;
  public static int THIRD_PARTY = R.id.third_party;
}
