/*
 * Plural resource ids; getQuantityString picks the wording for a given count.
 */
package app.resources4;

public final class PluralsRes {
  public static int map_of_reviews = R.plurals.map_of_reviews;
  public static int search_results_count = R.plurals.search_results_count;
}
