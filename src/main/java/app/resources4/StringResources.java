/*
 * Keeps the id of the h24_translated_review string resource.
 */
package app.resources4;

public final class StringResources {
  public static int h24_translated_review = R.string.h24_translated_review;
}
