/*
 * Exposes two R.layout values as mutable static ints under local names.
 */
package accountresources;

public final class LayoutIds {
  public static int fragmentRegister = R.layout.checkout_form;
  public static int passwordReminderFragment = R.layout.single_input_form;
}
