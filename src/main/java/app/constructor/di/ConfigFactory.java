package app.constructor.di;

import app.config.Config;

import hp.e_2;
import hp.i_2;

public final class ConfigFactory implements e_2<Config> {
    @Override
    public Config get() {
        return provideConfig();
    }

    /**
     * With no dependencies, the holder class creates one shared instance lazily on first use.
     */
    public static ConfigFactory create() {
        return InstanceHolder.instance();
    }

    private static final class InstanceHolder {
        private static final ConfigFactory instance = new ConfigFactory();

        static ConfigFactory instance() {
            return instance;
        }
    }

    public static Config provideConfig() {
        return i_2.f(NetworkModule.instance.provideConfig());
    }
}
