/*
 * Dagger factory for the Moshi returned by NetworkModule.instance.provideMoshi(); having no
 * inputs, it is one shared instance handed out by create().
 */
package app.constructor.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
    @Override
    public Moshi get() {
        return provideMoshi();
    }

    public static MoshiFactory create() {
        return InstanceHolder.instance();
    }

    private static final class InstanceHolder {
        private static final MoshiFactory instance = new MoshiFactory();

        static MoshiFactory instance() {
            return instance;
        }
    }

    /**
     * Calls the module each time and rejects a null Moshi; nothing is cached here.
     */
    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideMoshi());
    }
}
