/*
 * Builds Serializer instances for Dagger from thirteen Providers, one per constructor argument.
 * The constructor and create only store the providers; get pulls one value from each, in the
 * constructor's parameter order, and passes them to newInstance, which calls the Serializer
 * constructor. This factory caches nothing, so each get call yields a new Serializer. newInstance
 * lets code build one directly from ready values without providers.
 */
package event;

import android.app.Application;
import app.tracking.api.TrackingProvider;
import com.dalvitro.tracking.dispatcher.AppEventDispatcher;
import com.dalvitro.tracking.dispatcher.AuthEventDispatcher;
import com.dalvitro.tracking.dispatcher.CartEventDispatcher;
import com.dalvitro.tracking.dispatcher.CatalogEventDispatcher;
import com.dalvitro.tracking.dispatcher.CheckoutEventDispatcher;
import com.dalvitro.tracking.dispatcher.ContentEventDispatcher;
import com.dalvitro.tracking.dispatcher.FeedbackEventDispatcher;
import com.dalvitro.tracking.dispatcher.FirebaseEventDispatcher;
import com.dalvitro.tracking.dispatcher.ProductEventDispatcher;
import com.dalvitro.tracking.dispatcher.VoucherEventDispatcher;
import com.dalvitro.tracking.dispatcher.WishListEventDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Serializer_Factory implements Factory<Serializer> {
  /**
   * Each provider field is read only in get; none is called until then, so building the factory
   * does no work for its dependencies.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the object whose tracking service Serializer later starts and updates.
   */
  private final Provider<TrackingProvider> trackingProviderProvider;

  private final Provider<AppEventDispatcher> appEventDispatcherProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<ProductEventDispatcher> productEventDispatcherProvider;

  private final Provider<CatalogEventDispatcher> catalogEventDispatcherProvider;

  private final Provider<WishListEventDispatcher> wishListEventDispatcherProvider;

  private final Provider<VoucherEventDispatcher> voucherEventDispatcherProvider;

  private final Provider<CartEventDispatcher> cartEventDispatcherProvider;

  private final Provider<CheckoutEventDispatcher> checkoutEventDispatcherProvider;

  private final Provider<ContentEventDispatcher> contentEventDispatcherProvider;

  private final Provider<FeedbackEventDispatcher> feedbackEventDispatcherProvider;

  private final Provider<FirebaseEventDispatcher> firebaseEventDispatcherProvider;

  /**
   * Takes the providers in the same order as Serializer's constructor takes its values, which
   * differs from the order EventIntentRouter receives the dispatchers.
   */
  public Serializer_Factory(Provider<Application> applicationProvider,
      Provider<TrackingProvider> trackingProviderProvider,
      Provider<AppEventDispatcher> appEventDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ProductEventDispatcher> productEventDispatcherProvider,
      Provider<CatalogEventDispatcher> catalogEventDispatcherProvider,
      Provider<WishListEventDispatcher> wishListEventDispatcherProvider,
      Provider<VoucherEventDispatcher> voucherEventDispatcherProvider,
      Provider<CartEventDispatcher> cartEventDispatcherProvider,
      Provider<CheckoutEventDispatcher> checkoutEventDispatcherProvider,
      Provider<ContentEventDispatcher> contentEventDispatcherProvider,
      Provider<FeedbackEventDispatcher> feedbackEventDispatcherProvider,
      Provider<FirebaseEventDispatcher> firebaseEventDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.trackingProviderProvider = trackingProviderProvider;
    this.appEventDispatcherProvider = appEventDispatcherProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.productEventDispatcherProvider = productEventDispatcherProvider;
    this.catalogEventDispatcherProvider = catalogEventDispatcherProvider;
    this.wishListEventDispatcherProvider = wishListEventDispatcherProvider;
    this.voucherEventDispatcherProvider = voucherEventDispatcherProvider;
    this.cartEventDispatcherProvider = cartEventDispatcherProvider;
    this.checkoutEventDispatcherProvider = checkoutEventDispatcherProvider;
    this.contentEventDispatcherProvider = contentEventDispatcherProvider;
    this.feedbackEventDispatcherProvider = feedbackEventDispatcherProvider;
    this.firebaseEventDispatcherProvider = firebaseEventDispatcherProvider;
  }

  /**
   * Satisfies the Factory contract, which extends Provider, so this factory can itself be passed
   * wherever a Provider of Serializer is expected.
   */
  @Override
  public Serializer get() {
    // Each provider's get runs once per call, left to right; whether it returns a shared or fresh
    // object is up to that provider. If one throws, later providers are not called and no
    // Serializer is built.
    return newInstance(applicationProvider.get(), trackingProviderProvider.get(), appEventDispatcherProvider.get(), authEventDispatcherProvider.get(), productEventDispatcherProvider.get(), catalogEventDispatcherProvider.get(), wishListEventDispatcherProvider.get(), voucherEventDispatcherProvider.get(), cartEventDispatcherProvider.get(), checkoutEventDispatcherProvider.get(), contentEventDispatcherProvider.get(), feedbackEventDispatcherProvider.get(), firebaseEventDispatcherProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameters; it adds no checks and returns a new
   * factory on each call.
   */
  public static Serializer_Factory create(Provider<Application> applicationProvider,
      Provider<TrackingProvider> trackingProviderProvider,
      Provider<AppEventDispatcher> appEventDispatcherProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<ProductEventDispatcher> productEventDispatcherProvider,
      Provider<CatalogEventDispatcher> catalogEventDispatcherProvider,
      Provider<WishListEventDispatcher> wishListEventDispatcherProvider,
      Provider<VoucherEventDispatcher> voucherEventDispatcherProvider,
      Provider<CartEventDispatcher> cartEventDispatcherProvider,
      Provider<CheckoutEventDispatcher> checkoutEventDispatcherProvider,
      Provider<ContentEventDispatcher> contentEventDispatcherProvider,
      Provider<FeedbackEventDispatcher> feedbackEventDispatcherProvider,
      Provider<FirebaseEventDispatcher> firebaseEventDispatcherProvider) {
    // Wraps the given providers without calling any of them.
    return new Serializer_Factory(applicationProvider, trackingProviderProvider, appEventDispatcherProvider, authEventDispatcherProvider, productEventDispatcherProvider, catalogEventDispatcherProvider, wishListEventDispatcherProvider, voucherEventDispatcherProvider, cartEventDispatcherProvider, checkoutEventDispatcherProvider, contentEventDispatcherProvider, feedbackEventDispatcherProvider, firebaseEventDispatcherProvider);
  }

  /**
   * Builds a Serializer from ready values, bypassing the providers; argument order must match
   * Serializer's constructor, and since all the dispatchers have distinct types, a swap among them
   * would not compile.
   */
  public static Serializer newInstance(Application application,
      TrackingProvider trackingProvider,
      AppEventDispatcher appEventDispatcher,
      AuthEventDispatcher authEventDispatcher,
      ProductEventDispatcher productEventDispatcher,
      CatalogEventDispatcher catalogEventDispatcher,
      WishListEventDispatcher wishListEventDispatcher,
      VoucherEventDispatcher voucherEventDispatcher,
      CartEventDispatcher cartEventDispatcher,
      CheckoutEventDispatcher checkoutEventDispatcher,
      ContentEventDispatcher contentEventDispatcher,
      FeedbackEventDispatcher feedbackEventDispatcher,
      FirebaseEventDispatcher firebaseEventDispatcher) {
    return new Serializer(application, trackingProvider, appEventDispatcher, authEventDispatcher, productEventDispatcher, catalogEventDispatcher, wishListEventDispatcher, voucherEventDispatcher, cartEventDispatcher, checkoutEventDispatcher, contentEventDispatcher, feedbackEventDispatcher, firebaseEventDispatcher);
  }
}
