/*
 * Holds the view id of the query text view in a static field.
 */
package app.resources4;

public final class IdRes {
  public static int queryTextView = R.id.query_text_view;
}
