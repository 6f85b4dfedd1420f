/*
 * Exposes one R.id value as a static field under a camel-case name.
 */
package resources;

public final class DestinationIds {
  public static int actionUserProfileToProfileMembership = R.id.action_user_profile_to_profile_membership;
}
