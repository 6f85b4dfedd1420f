/*
 * Exposes the bold and regular font resource ids as static ints.
 */
package design;

public final class FontIds {
  public static int bold = R.font.bold;
  public static int regular = R.font.regular;
}
