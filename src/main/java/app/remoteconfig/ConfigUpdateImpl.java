/*
 * Immutable value carrying the set of keys an update changed. Equality, hashing and the text form
 * all depend only on that set.
 */
package app.remoteconfig;

import java.util.Set;

final class ConfigUpdateImpl extends ConfigUpdate {

  private final Set<String> updatedKeys;

  ConfigUpdateImpl(Set<String> updatedKeys) {
    if (updatedKeys == null) {
      // Rejecting null here means equals, hashCode and toString never meet a null set.
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ConfigUpdate, not just this class, by comparing key sets through getUpdatedKeys.
    if (o instanceof ConfigUpdate) {
      ConfigUpdate that = (ConfigUpdate) o;
      return this.updatedKeys.equals(that.getUpdatedKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // h becomes 1 × 1000003 = 1000003 before the XOR. For example, an empty set, whose hash is 0,
    // gives 1000003.
    h *= 1000003;
    h ^= this.updatedKeys.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{"
        + "updatedKeys=" + updatedKeys
        + "}";
  }

}
