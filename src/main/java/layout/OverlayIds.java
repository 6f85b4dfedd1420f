/*
 * Exposes the overlay_background view id as a plain static field.
 */
package layout;

import com.dalvitro.android.R;

public final class OverlayIds {
  public static int overlayBackground = R.id.overlay_background;
}
