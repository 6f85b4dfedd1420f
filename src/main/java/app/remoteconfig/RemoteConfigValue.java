/*
 * A single config value, readable as text, number or boolean. The typed conversions may throw
 * IllegalArgumentException.
 */
package app.remoteconfig;

public interface RemoteConfigValue {
    String asString();
    long asLong() throws IllegalArgumentException;
    double asDouble() throws IllegalArgumentException;
    boolean asBoolean() throws IllegalArgumentException;
    int getSource();
}
