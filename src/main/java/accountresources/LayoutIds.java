package accountresources;

public final class LayoutIds {
  public static int fragmentRegister = R.layout.fragment_register;
  public static int passwordReminderFragment = R.layout.password_reminder_fragment;
}
