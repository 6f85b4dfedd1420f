package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;

import hp.e_2;
import hp.i_2;

/**
 * Takes no inputs besides the module. Each get() calls provideRxBus again, and this class keeps no
 * instance.
 */
public final class RxBusFactory implements e_2<RxBus> {
  private final AppModule module;

  public RxBusFactory(AppModule module) {
    this.module = module;
  }

  public static RxBusFactory create(AppModule module) {
    return new RxBusFactory(module);
  }

  public static RxBus provideRxBus(AppModule instance) {
    // Rejects a null result from the module.
    return i_2.f(instance.provideRxBus());
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }
}
