/*
 * Exposes R.string.error_title as the mutable static int error_title.
 */
package app.commonresources;

import com.dalvitro.android.R;

public final class StringIds {
  public static int error_title = R.string.error_title;
}
