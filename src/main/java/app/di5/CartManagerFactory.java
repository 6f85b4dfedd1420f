/*
 * Supplies a CartManager to the Dagger graph, built by GatewayModule. Its inputs are four cart use
 * cases (get, add, update, remove), five voucher use cases, the event router and the RxBus. The
 * constructor only stores the module and the eleven providers. Each get() resolves every provider,
 * in parameter order, then passes the values through the static provideCartManager to
 * createCartManager. The module does the construction; this class only forwards the values and
 * enforces the non-null result.
 */
package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.cart.AddItemToCartUseCase;
import com.dalvitro.android.domain.usecases.cart.GetCartUseCase;
import com.dalvitro.android.domain.usecases.cart.RemoveItemFromCartUseCase;
import com.dalvitro.android.domain.usecases.cart.UpdateCartItemUseCase;
import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase;
import com.dalvitro.android.domain.usecases.voucher.CheckVoucherStoredUseCase;
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.UpdateAppliedVoucherUseCase;
import com.dalvitro.gateway.manager.cart.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.tracking.EventIntentRouter;
import javax.inject.Provider;

public final class CartManagerFactory implements Factory<CartManager> {
  /**
   * The module instance itself, not a provider; every get() uses it directly.
   */
  private final GatewayModule module;

  private final Provider<GetCartUseCase> getCartUseCase;

  private final Provider<AddItemToCartUseCase> addItemUseCase;

  private final Provider<UpdateCartItemUseCase> updateCartItemUseCase;

  private final Provider<RemoveItemFromCartUseCase> removeItemUseCase;

  private final Provider<ApplyVoucherUseCase> applyVoucherUseCase;

  private final Provider<ClearAppliedVouchersUseCase> clearVouchersUseCase;

  private final Provider<FetchVoucherAppliedUseCase> fetchVoucherUseCase;

  private final Provider<CheckVoucherStoredUseCase> checkVoucherUseCase;

  private final Provider<UpdateAppliedVoucherUseCase> updateVoucherUseCase;

  /**
   * Named contentProvider, but it supplies the EventIntentRouter, which is passed as
   * createCartManager's tenth argument.
   */
  private final Provider<EventIntentRouter> contentProvider;

  private final Provider<RxBus> rxBus;

  /**
   * Every provider here has a distinct type, so passing one in the wrong slot, here or in create,
   * fails to compile rather than wiring the wrong dependency.
   */
  public CartManagerFactory(GatewayModule module, Provider<GetCartUseCase> getCartUseCase,
      Provider<AddItemToCartUseCase> addItemUseCase,
      Provider<UpdateCartItemUseCase> updateCartItemUseCase,
      Provider<RemoveItemFromCartUseCase> removeItemUseCase,
      Provider<ApplyVoucherUseCase> applyVoucherUseCase,
      Provider<ClearAppliedVouchersUseCase> clearVouchersUseCase,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherUseCase,
      Provider<CheckVoucherStoredUseCase> checkVoucherUseCase,
      Provider<UpdateAppliedVoucherUseCase> updateVoucherUseCase,
      Provider<EventIntentRouter> contentProvider, Provider<RxBus> rxBus) {
    this.module = module;
    this.getCartUseCase = getCartUseCase;
    this.addItemUseCase = addItemUseCase;
    this.updateCartItemUseCase = updateCartItemUseCase;
    this.removeItemUseCase = removeItemUseCase;
    this.applyVoucherUseCase = applyVoucherUseCase;
    this.clearVouchersUseCase = clearVouchersUseCase;
    this.fetchVoucherUseCase = fetchVoucherUseCase;
    this.checkVoucherUseCase = checkVoucherUseCase;
    this.updateVoucherUseCase = updateVoucherUseCase;
    this.contentProvider = contentProvider;
    this.rxBus = rxBus;
  }

  public static CartManagerFactory create(GatewayModule module,
      Provider<GetCartUseCase> getCartUseCase, Provider<AddItemToCartUseCase> addItemUseCase,
      Provider<UpdateCartItemUseCase> updateCartItemUseCase,
      Provider<RemoveItemFromCartUseCase> removeItemUseCase,
      Provider<ApplyVoucherUseCase> applyVoucherUseCase,
      Provider<ClearAppliedVouchersUseCase> clearVouchersUseCase,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherUseCase,
      Provider<CheckVoucherStoredUseCase> checkVoucherUseCase,
      Provider<UpdateAppliedVoucherUseCase> updateVoucherUseCase,
      Provider<EventIntentRouter> contentProvider, Provider<RxBus> rxBus) {
    return new CartManagerFactory(module, getCartUseCase, addItemUseCase, updateCartItemUseCase, removeItemUseCase, applyVoucherUseCase, clearVouchersUseCase, fetchVoucherUseCase, checkVoucherUseCase, updateVoucherUseCase, contentProvider, rxBus);
  }

  /**
   * Lets a caller that already holds all eleven dependencies build the manager without a factory
   * instance. The arguments are forwarded to the module in the same order as they are declared
   * here.
   */
  public static CartManager provideCartManager(GatewayModule instance,
      GetCartUseCase getCartUseCase, AddItemToCartUseCase addItemUseCase,
      UpdateCartItemUseCase updateCartItemUseCase,
      RemoveItemFromCartUseCase removeItemUseCase,
      ApplyVoucherUseCase applyVoucherUseCase,
      ClearAppliedVouchersUseCase clearVouchersUseCase,
      FetchVoucherAppliedUseCase fetchVoucherUseCase,
      CheckVoucherStoredUseCase checkVoucherUseCase,
      UpdateAppliedVoucherUseCase updateVoucherUseCase, EventIntentRouter contentProvider,
      RxBus rxBus) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createCartManager(getCartUseCase, addItemUseCase, updateCartItemUseCase, removeItemUseCase, applyVoucherUseCase, clearVouchersUseCase, fetchVoucherUseCase, checkVoucherUseCase, updateVoucherUseCase, contentProvider, rxBus));
  }

  @Override
  public CartManager get() {
    // All provider get() calls run left to right before createCartManager is entered. A provider
    // that throws therefore stops the call before the module is reached, and the providers after
    // it are never read.
    return provideCartManager(module, getCartUseCase.get(), addItemUseCase.get(), updateCartItemUseCase.get(), removeItemUseCase.get(), applyVoucherUseCase.get(), clearVouchersUseCase.get(), fetchVoucherUseCase.get(), checkVoucherUseCase.get(), updateVoucherUseCase.get(), contentProvider.get(), rxBus.get());
  }
}
