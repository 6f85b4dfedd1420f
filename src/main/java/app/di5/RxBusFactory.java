/*
 * Supplies the RxBus to the Dagger graph by calling ApplicationModule.provideRxBus with no inputs.
 * Whether every get() returns the same bus depends on the module and the graph's scope, not on
 * this class. That matters when an event is posted on one bus and observed on another.
 */
package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public RxBusFactory(ApplicationModule module) {
    this.module = module;
  }

  public static RxBusFactory create(ApplicationModule module) {
    return new RxBusFactory(module);
  }

  public static RxBus provideRxBus(ApplicationModule instance) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus());
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }
}
