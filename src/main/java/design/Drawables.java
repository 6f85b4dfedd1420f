/*
 * Exposes the doc drawable resource id as a static, non-final int.
 */
package design;

public final class Drawables {
  public static int doc = R.drawable.doc;
}
