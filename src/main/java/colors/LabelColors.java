/*
 * Republishes four label color resource ids from R as static int fields under camel-case names.
 */
package colors;

import com.dalvitro.android.R;

public final class LabelColors {
  public static int labelCampaign = R.color.label_campaign;
  public static int labelDiscount = R.color.label_discount;
  public static int labelNew = R.color.label_new;
  public static int labelValuePack = R.color.label_value_pack;
}
