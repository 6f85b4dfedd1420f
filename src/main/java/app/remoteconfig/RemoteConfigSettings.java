/*
 * Immutable fetch settings: a fetch timeout and a minimum interval between fetches, both in
 * seconds. They are built only through the nested builder, which checks each value as it is set.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class RemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    /**
     * Private, so build() is the only way to create an instance. The builder's current values are
     * copied here, so later builder changes leave this instance unchanged.
     */
    private RemoteConfigSettings(RemoteConfigSettings.RemoteConfigSettingsBuilder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class RemoteConfigSettingsBuilder {
        /**
         * These defaults apply when a setter is never called: 60 seconds, and the fetch handler's
         * default minimum interval.
         */
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several settings objects.
         */
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }

        public RemoteConfigSettingsBuilder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) throws IllegalArgumentException {
            // Zero is accepted and only negatives throw. For example, -5 gives a message ending
            // "-5 is an invalid argument", and the stored value stays unchanged.
            if (fetchTimeoutInSeconds < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeoutInSeconds));
            } else {
                this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
                return this;
            }
        }

        public RemoteConfigSettingsBuilder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            // Same non-negative rule as the timeout. A value of 0 is stored as given.
            if (minimumFetchIntervalInSeconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            } else {
                this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
                return this;
            }
        }
    }
}
