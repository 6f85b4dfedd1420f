/*
 * Exposes the login form's layout resource id under the name login.
 */
package ni;

import com.dalvitro.android.R;

public final class LayoutIds {
  public static int login = R.layout.login_form;
}
