/*
 * Dagger factory for the Config returned by NetworkModule.instance.provideConfig(); it needs no
 * inputs, so create() hands out one shared factory instance.
 */
package app.constructor.di;

import app.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Config> {
    @Override
    public Config get() {
        return provideConfig();
    }

    public static ConfigFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * The holder class builds the shared factory only when create() first touches it, through JVM
     * class initialization.
     */
    private static final class InstanceHolder {
        private static final ConfigFactory instance = new ConfigFactory();

        static ConfigFactory instance() {
            return instance;
        }
    }

    public static Config provideConfig() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideConfig());
    }
}
