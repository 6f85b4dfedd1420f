package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no inputs besides the module. Each get() calls provideRxBus again, and this class keeps no
 * instance.
 */
public final class RxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public RxBusFactory(AppModule module) {
    this.module = module;
  }

  public static RxBusFactory create(AppModule module) {
    return new RxBusFactory(module);
  }

  public static RxBus provideRxBus(AppModule instance) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus());
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }
}
