/*
 * Exposes four string resource ids from R as static fields, three of them for the password
 * reminder.
 */
package uiresources;

public final class StringIds {
  public static int dialogConfirm = R.string.dialog_confirm;
  public static int passwordReminderDialogMessage = R.string.password_reminder_dialog_message;
  public static int passwordReminderError = R.string.password_reminder_error;
  public static int passwordReminderTitle = R.string.password_reminder_title;
}
