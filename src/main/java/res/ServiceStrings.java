/*
 * Exposes one string resource id from R as a static, non-final field.
 */
package res;

public final class ServiceStrings {
  public static int assemblyServiceFormat = R.string.assembly_service_format;
}
