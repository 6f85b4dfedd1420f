/*
 * Holds the layout resource id for one query suggestion row.
 */
package app.resources4;

public final class LayoutRes {
  public static int query_suggestion_item = R.layout.query_suggestion_item;
}
