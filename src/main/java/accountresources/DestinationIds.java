/*
 * Publishes one view id from the resource table as a static field.
 */
package accountresources;

public final class DestinationIds {
  /**
   * Because this field is not final, readers see its current value rather than a compiled-in copy.
   */
  public static int genderDefault = R.id.gender_default;
}
