/*
 * Fixed integer ids for the data-binding variables bindingValue, message and title.
 */
package app.di.resources;

public final class BR {
  public static final int bindingValue = 1;
  public static final int message = 2;
  public static final int title = 3;
}
