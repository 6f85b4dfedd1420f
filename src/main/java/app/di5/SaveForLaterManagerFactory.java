package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.saveForLater.GetSaveForLaterUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.MoveSavedItemToCartUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.RemoveSaveForLaterItemUseCase;
import com.dalvitro.android.domain.usecases.saveForLater.SaveForLaterUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Each get() resolves a CartManager, the bus and four save-for-later use cases, then calls the
 * module. Nothing is cached here.
 */
public final class SaveForLaterManagerFactory implements e_2<SaveForLaterManager> {
  private final GatewayModule module;

  private final a_2<RxBus> rxBus;

  private final a_2<CartManager> cartManager;

  private final a_2<GetSaveForLaterUseCase> getSaveForLaterUseCase;

  private final a_2<SaveForLaterUseCase> saveForLaterUseCase;

  private final a_2<MoveSavedItemToCartUseCase> moveToCartUseCase;

  private final a_2<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase;

  public SaveForLaterManagerFactory(GatewayModule module, a_2<RxBus> rxBus,
      a_2<CartManager> cartManager,
      a_2<GetSaveForLaterUseCase> getSaveForLaterUseCase,
      a_2<SaveForLaterUseCase> saveForLaterUseCase,
      a_2<MoveSavedItemToCartUseCase> moveToCartUseCase,
      a_2<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase) {
    this.module = module;
    this.rxBus = rxBus;
    this.cartManager = cartManager;
    this.getSaveForLaterUseCase = getSaveForLaterUseCase;
    this.saveForLaterUseCase = saveForLaterUseCase;
    this.moveToCartUseCase = moveToCartUseCase;
    this.removeSaveForLaterUseCase = removeSaveForLaterUseCase;
  }

  public static SaveForLaterManagerFactory create(GatewayModule module, a_2<RxBus> rxBus,
      a_2<CartManager> cartManager,
      a_2<GetSaveForLaterUseCase> getSaveForLaterUseCase,
      a_2<SaveForLaterUseCase> saveForLaterUseCase,
      a_2<MoveSavedItemToCartUseCase> moveToCartUseCase,
      a_2<RemoveSaveForLaterItemUseCase> removeSaveForLaterUseCase) {
    return new SaveForLaterManagerFactory(module, rxBus, cartManager, getSaveForLaterUseCase, saveForLaterUseCase, moveToCartUseCase, removeSaveForLaterUseCase);
  }

  /**
   * The argument order follows createSaveForLaterManager. All six dependency types differ, so a
   * misordered call fails to compile.
   */
  public static SaveForLaterManager provideSaveForLaterManager(
      GatewayModule instance, RxBus rxBus, CartManager cartManager,
      GetSaveForLaterUseCase getSaveForLaterUseCase,
      SaveForLaterUseCase saveForLaterUseCase, MoveSavedItemToCartUseCase moveToCartUseCase,
      RemoveSaveForLaterItemUseCase removeSaveForLaterUseCase) {
    // Rejects a null result from the module.
    return i_2.f(instance.createSaveForLaterManager(rxBus, cartManager, getSaveForLaterUseCase, saveForLaterUseCase, moveToCartUseCase, removeSaveForLaterUseCase));
  }

  @Override
  public SaveForLaterManager get() {
    // Providers resolve left to right before the module is called. If any get() throws, the module
    // is never reached.
    return provideSaveForLaterManager(module, rxBus.get(), cartManager.get(), getSaveForLaterUseCase.get(), saveForLaterUseCase.get(), moveToCartUseCase.get(), removeSaveForLaterUseCase.get());
  }
}
