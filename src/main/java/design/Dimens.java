/*
 * Exposes the qrcode_size dimension id as a static, non-final int.
 */
package design;

public final class Dimens {
  public static int qrcodeSize = R.dimen.qrcode_size;
}
