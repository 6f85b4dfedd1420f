/*
 * Exposes R.anim.show as the mutable static int field show.
 */
package app.anim;

import com.dalvitro.android.R;

public final class AnimIds {
  public static int show = R.anim.show;
}
