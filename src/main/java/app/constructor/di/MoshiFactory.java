package app.constructor.di;

import com.squareup.moshi.Moshi;

import hp.e_2;
import hp.i_2;

public final class MoshiFactory implements e_2<Moshi> {
    @Override
    public Moshi get() {
        return provideMoshi();
    }

    public static MoshiFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Class initialization runs once, so every create() returns the same factory instance.
     */
    private static final class InstanceHolder {
        private static final MoshiFactory instance = new MoshiFactory();

        static MoshiFactory instance() {
            return instance;
        }
    }

    public static Moshi provideMoshi() {
        return i_2.f(NetworkModule.instance.provideMoshi());
    }
}
