/*
 * Supplies a SaveForLaterManager to the Dagger graph, built by GatewayModule. Its inputs are the
 * RxBus, a CartManager and four save-for-later use cases (get, save, move to cart, remove). The
 * CartManager arrives through a provider like the other dependencies, so this manager uses
 * whatever CartManager the graph binds. Each get() resolves every provider in parameter order and
 * then passes the values, through the static provideSaveForLaterManager, to
 * createSaveForLaterManager.
 */
package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.saveForLater.GetSaveForLaterUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.MoveSavedItemToCartUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.RemoveSaveForLaterItemUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.SaveForLaterUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveForLaterManagerFactory implements Factory<SaveForLaterManager> {
  private final GatewayModule module;

  private final Provider<RxBus> rxBus;

  /**
   * Because this manager needs a CartManager, building it first obtains one through this provider,
   * which in turn requires all of the cart's own dependencies.
   */
  private final Provider<CartManager> cartManager;

  private final Provider<GetSaveForLaterUseCase> getSaveForLaterUseCase;

  private final Provider<SaveForLaterUseCase> saveForLaterUseCase;

  private final Provider<MoveSavedItemToCartUseCase> moveToCartUseCase;

  private final Provider<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase;

  /**
   * All six providers have distinct types, so an argument in the wrong position here or in create
   * fails to compile.
   */
  public SaveForLaterManagerFactory(GatewayModule module, Provider<RxBus> rxBus,
      Provider<CartManager> cartManager,
      Provider<GetSaveForLaterUseCase> getSaveForLaterUseCase,
      Provider<SaveForLaterUseCase> saveForLaterUseCase,
      Provider<MoveSavedItemToCartUseCase> moveToCartUseCase,
      Provider<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase) {
    this.module = module;
    this.rxBus = rxBus;
    this.cartManager = cartManager;
    this.getSaveForLaterUseCase = getSaveForLaterUseCase;
    this.saveForLaterUseCase = saveForLaterUseCase;
    this.moveToCartUseCase = moveToCartUseCase;
    this.removeSaveForLaterUseCase = removeSaveForLaterUseCase;
  }

  public static SaveForLaterManagerFactory create(GatewayModule module, Provider<RxBus> rxBus,
      Provider<CartManager> cartManager,
      Provider<GetSaveForLaterUseCase> getSaveForLaterUseCase,
      Provider<SaveForLaterUseCase> saveForLaterUseCase,
      Provider<MoveSavedItemToCartUseCase> moveToCartUseCase,
      Provider<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase) {
    return new SaveForLaterManagerFactory(module, rxBus, cartManager, getSaveForLaterUseCase, saveForLaterUseCase, moveToCartUseCase, removeSaveForLaterUseCase);
  }

  /**
   * The argument order matches createSaveForLaterManager: the bus, the cart manager, then the get,
   * save, move and remove use cases.
   */
  public static SaveForLaterManager provideSaveForLaterManager(
      GatewayModule instance, RxBus rxBus, CartManager cartManager,
      GetSaveForLaterUseCase getSaveForLaterUseCase,
      SaveForLaterUseCase saveForLaterUseCase, MoveSavedItemToCartUseCase moveToCartUseCase,
      RemoveSaveForLaterItemUseCase removeSaveForLaterUseCase) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createSaveForLaterManager(rxBus, cartManager, getSaveForLaterUseCase, saveForLaterUseCase, moveToCartUseCase, removeSaveForLaterUseCase));
  }

  @Override
  public SaveForLaterManager get() {
    // Providers are read left to right, with the RxBus before the CartManager. An exception from
    // any provider stops the call before the module is reached.
    return provideSaveForLaterManager(module, rxBus.get(), cartManager.get(), getSaveForLaterUseCase.get(), saveForLaterUseCase.get(), moveToCartUseCase.get(), removeSaveForLaterUseCase.get());
  }
}
