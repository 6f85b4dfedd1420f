/*
 * Supplies a LoginManager to the Dagger graph, although the class and its methods are named for a
 * session manager. GatewayModule builds it from seven inputs: the RxBus, the event router, the
 * logout use case, the authentication repository, the constructorService dependency, the
 * unseen-messages use case and the wishlist repository. get() resolves these seven providers in
 * that order and hands the values, through the static provideSessionManager, to
 * createSessionManager, which must not return null.
 */
package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase;
import com.dalvitro.gateway.manager.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.tracking.EventIntentRouter;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<LoginManager> {
  private final GatewayModule module;

  private final Provider<RxBus> rxBus;

  /**
   * Named managerProvider, but it supplies the EventIntentRouter. It is read second and passed as
   * createSessionManager's second argument.
   */
  private final Provider<EventIntentRouter> managerProvider;

  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<AuthenticationRepository> authenticationRepository;

  private final Provider<ConstructorIOService> constructorService;

  private final Provider<GetUnseenMessagesUseCase> unseenMessagesUseCase;

  private final Provider<WishListRepository> wishListRepository;

  /**
   * The seven provider types are all distinct, so an argument in the wrong position here or in
   * create fails to compile instead of wiring the wrong dependency.
   */
  public SessionManagerFactory(GatewayModule module, Provider<RxBus> rxBus,
      Provider<EventIntentRouter> managerProvider, Provider<LogoutUseCase> logoutUseCase,
      Provider<AuthenticationRepository> authenticationRepository,
      Provider<ConstructorIOService> constructorService,
      Provider<GetUnseenMessagesUseCase> unseenMessagesUseCase,
      Provider<WishListRepository> wishListRepository) {
    this.module = module;
    this.rxBus = rxBus;
    this.managerProvider = managerProvider;
    this.logoutUseCase = logoutUseCase;
    this.authenticationRepository = authenticationRepository;
    this.constructorService = constructorService;
    this.unseenMessagesUseCase = unseenMessagesUseCase;
    this.wishListRepository = wishListRepository;
  }

  public static SessionManagerFactory create(GatewayModule module, Provider<RxBus> rxBus,
      Provider<EventIntentRouter> managerProvider, Provider<LogoutUseCase> logoutUseCase,
      Provider<AuthenticationRepository> authenticationRepository,
      Provider<ConstructorIOService> constructorService,
      Provider<GetUnseenMessagesUseCase> unseenMessagesUseCase,
      Provider<WishListRepository> wishListRepository) {
    return new SessionManagerFactory(module, rxBus, managerProvider, logoutUseCase, authenticationRepository, constructorService, unseenMessagesUseCase, wishListRepository);
  }

  /**
   * The router parameter is called manager here and managerProvider in the factory; it is the same
   * value, passed straight through to the module.
   */
  public static LoginManager provideSessionManager(GatewayModule instance,
      RxBus rxBus, EventIntentRouter manager, LogoutUseCase logoutUseCase,
      AuthenticationRepository authenticationRepository, ConstructorIOService constructorService,
      GetUnseenMessagesUseCase unseenMessagesUseCase, WishListRepository wishListRepository) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.createSessionManager(rxBus, manager, logoutUseCase, authenticationRepository, constructorService, unseenMessagesUseCase, wishListRepository));
  }

  @Override
  public LoginManager get() {
    // Providers are resolved left to right and the wishlist repository is read last. If any
    // earlier provider throws, the remaining providers and the module call are skipped.
    return provideSessionManager(module, rxBus.get(), managerProvider.get(), logoutUseCase.get(), authenticationRepository.get(), constructorService.get(), unseenMessagesUseCase.get(), wishListRepository.get());
  }
}
