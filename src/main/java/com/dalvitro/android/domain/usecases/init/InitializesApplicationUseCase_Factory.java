/*
 * Supplies InitializesApplicationUseCase objects to dependency injection by combining seven
 * dependencies: a start-content repository, the cart-count, voucher, wish-list and
 * UpdateAlteRiaInfoUseCase use cases, a ConstructorIOService and a ContentRepository. The
 * constructor only stores one Provider for each dependency, and nothing is resolved until get()
 * runs. get() then asks every provider for a value and passes the seven results, in constructor
 * order, to newInstance, which calls the use case constructor. create() is the static entry point
 * that builds the factory from the same seven providers.
 */
package com.dalvitro.android.domain.usecases.init;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository;
import com.dalvitro.android.domain.usecases.accounts.UpdateAlteRiaInfoUseCase;
import com.dalvitro.android.domain.usecases.cart.UpdateTotalCartItemsUseCase;
import com.dalvitro.android.domain.usecases.voucher.RemoveInvalidVouchersUseCase;
import com.dalvitro.android.domain.usecases.wishlist.InitWishListUseCase;
import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializesApplicationUseCase_Factory implements Factory<InitializesApplicationUseCase> {
  private final Provider<ApplicationStartContentRepository> applicationStartContentRepositoryProvider;

  private final Provider<UpdateTotalCartItemsUseCase> updateTotalCartItemsUseCaseProvider;

  private final Provider<ConstructorIOService> constructorIOServiceProvider;

  private final Provider<RemoveInvalidVouchersUseCase> removeInvalidVouchersUseCaseProvider;

  private final Provider<InitWishListUseCase> initWishListUseCaseProvider;

  private final Provider<UpdateAlteRiaInfoUseCase> updateAlteRiaInfoUseCaseProvider;

  /**
   * Named buildContextProvider but typed as a ContentRepository provider; it feeds the
   * constructor's last parameter, buildContext.
   */
  private final Provider<ContentRepository> buildContextProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the seven
   * dependencies.
   */
  public InitializesApplicationUseCase_Factory(
      Provider<ApplicationStartContentRepository> applicationStartContentRepositoryProvider,
      Provider<UpdateTotalCartItemsUseCase> updateTotalCartItemsUseCaseProvider,
      Provider<ConstructorIOService> constructorIOServiceProvider,
      Provider<RemoveInvalidVouchersUseCase> removeInvalidVouchersUseCaseProvider,
      Provider<InitWishListUseCase> initWishListUseCaseProvider,
      Provider<UpdateAlteRiaInfoUseCase> updateAlteRiaInfoUseCaseProvider,
      Provider<ContentRepository> buildContextProvider) {
    this.applicationStartContentRepositoryProvider = applicationStartContentRepositoryProvider;
    this.updateTotalCartItemsUseCaseProvider = updateTotalCartItemsUseCaseProvider;
    this.constructorIOServiceProvider = constructorIOServiceProvider;
    this.removeInvalidVouchersUseCaseProvider = removeInvalidVouchersUseCaseProvider;
    this.initWishListUseCaseProvider = initWishListUseCaseProvider;
    this.updateAlteRiaInfoUseCaseProvider = updateAlteRiaInfoUseCaseProvider;
    this.buildContextProvider = buildContextProvider;
  }

  @Override
  public InitializesApplicationUseCase get() {
    // All seven providers are resolved again on each call, so every get() returns a new use case;
    // whether its dependencies are shared or fresh depends on how those providers are bound.
    return newInstance(applicationStartContentRepositoryProvider.get(), updateTotalCartItemsUseCaseProvider.get(), constructorIOServiceProvider.get(), removeInvalidVouchersUseCaseProvider.get(), initWishListUseCaseProvider.get(), updateAlteRiaInfoUseCaseProvider.get(), buildContextProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static InitializesApplicationUseCase_Factory create(
      Provider<ApplicationStartContentRepository> applicationStartContentRepositoryProvider,
      Provider<UpdateTotalCartItemsUseCase> updateTotalCartItemsUseCaseProvider,
      Provider<ConstructorIOService> constructorIOServiceProvider,
      Provider<RemoveInvalidVouchersUseCase> removeInvalidVouchersUseCaseProvider,
      Provider<InitWishListUseCase> initWishListUseCaseProvider,
      Provider<UpdateAlteRiaInfoUseCase> updateAlteRiaInfoUseCaseProvider,
      Provider<ContentRepository> buildContextProvider) {
    return new InitializesApplicationUseCase_Factory(applicationStartContentRepositoryProvider, updateTotalCartItemsUseCaseProvider, constructorIOServiceProvider, removeInvalidVouchersUseCaseProvider, initWishListUseCaseProvider, updateAlteRiaInfoUseCaseProvider, buildContextProvider);
  }

  /**
   * Lets code that already holds the seven objects build the use case directly, without providers;
   * the arguments follow the constructor's parameter order.
   */
  public static InitializesApplicationUseCase newInstance(
      ApplicationStartContentRepository applicationStartContentRepository,
      UpdateTotalCartItemsUseCase updateTotalCartItemsUseCase,
      ConstructorIOService constructorIOService,
      RemoveInvalidVouchersUseCase removeInvalidVouchersUseCase,
      InitWishListUseCase initWishListUseCase, UpdateAlteRiaInfoUseCase updateAlteRiaInfoUseCase,
      ContentRepository buildContext) {
    return new InitializesApplicationUseCase(applicationStartContentRepository, updateTotalCartItemsUseCase, constructorIOService, removeInvalidVouchersUseCase, initWishListUseCase, updateAlteRiaInfoUseCase, buildContext);
  }
}
