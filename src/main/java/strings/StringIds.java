/*
 * Exposes three string resource ids from R as static fields with upper-case names.
 */
package strings;

public final class StringIds {
  public static int MY_ORDERS_TITLE = R.string.my_orders_title;
  public static int NOT_FOUND_DESCRIPTION = R.string.not_found_description;
  public static int NOT_FOUND_TITLE = R.string.not_found_title;
}
