/*
 * Gives hosts such as activities, fragments, views, presenters and a deep-link receiver a static
 * way to be injected by the gateway component. Each call first fetches the component from the
 * holder. It then passes the host to that component's inject, inject2, inject3 or inject5 method.
 * Which suffix a host type uses is fixed here, and Java overload resolution on the argument's
 * declared type picks the exact component method. getContentProvider reads the event tracker from
 * that same component.
 */
package app.di5;

import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter;
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter;
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity;
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity;
import com.dalvitro.gateway.ui.presentation.screen.webview.WebFragment;
import com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment;
import com.dalvitro.gateway.ui.view.TitleDescriptionView;

import app.tracking.EventIntentRouter;
import app.deeplink2.DeepLinkReceiver;

public class ActivityInjector {

  /**
   * Reads the holder on every call instead of caching it, so a component set or replaced later is
   * picked up. Before it is set, every method below throws UninitializedPropertyAccessException.
   */
  private static GatewayComponent getComponent() {
    return GatewayComponentHolder.INSTANCE.getGatewayComponent();
  }

  /**
   * Returns the component's getEventTracker result under a different name. It is read from
   * whatever component the holder has at the time of the call.
   */
  public static EventIntentRouter getContentProvider() {
    return getComponent().getEventTracker();
  }

  /**
   * Uses inject2 rather than inject. The suffixed names are separate component methods, so
   * changing the suffix here calls another method or fails to compile.
   */
  public static void inject(TitleDescriptionView host) {
    getComponent().inject2(host);
  }

  public static void injectUspPresenter(UspPresenter host) {
    getComponent().inject(host);
  }

  /**
   * This class has two inject overloads, chosen by the argument's static type. A PdpActivity held
   * in a variable of a supertype would not reach this method.
   */
  public static void inject(PdpActivity host) {
    getComponent().inject(host);
  }

  public static void injectDescriptionPresenter(DescriptionPresenter host) {
    getComponent().inject2(host);
  }

  public static void injectDeepLinkReceiver(DeepLinkReceiver host) {
    getComponent().inject(host);
  }

  public static void injectSharePresenter(SharePresenter host) {
    getComponent().inject(host);
  }

  public static void injectSpecsPresenter(SpecsPresenter host) {
    getComponent().inject(host);
  }

  public static void injectShowroomsPresenter(ShowroomsPresenter host) {
    getComponent().inject(host);
  }

  public static void injectPurchasePresenter(PurchasePresenter host) {
    getComponent().inject(host);
  }

  /**
   * ImageVariationPresenter is the only host routed to inject5.
   */
  public static void injectImageVariationPresenter(ImageVariationPresenter host) {
    getComponent().inject5(host);
  }

  public static void injectSectionsPresenter(PdpSectionsPresenter host) {
    getComponent().inject(host);
  }

  public static void injectAdditionalArticlesPresenter(AdditionalArticlesPresenter host) {
    getComponent().inject(host);
  }

  public static void injectProductInfoPresenter(ProductInfoPresenter host) {
    getComponent().inject(host);
  }

  public static void injectGalleryPresenter(ProductGalleryPresenter host) {
    getComponent().inject(host);
  }

  /**
   * The parameter type is fully qualified because the simple name PdpSectionsPresenter is already
   * imported from the sections package. This nested-package class is a different type. It goes to
   * inject2, while the sections one goes to inject through injectSectionsPresenter.
   */
  public static void injectPdpSectionsPresenter(com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter host) {
    getComponent().inject2(host);
  }

  /**
   * PdpReviewsPagePresenter is the only host routed to inject3.
   */
  public static void injectReviewsPresenter(PdpReviewsPagePresenter host) {
    getComponent().inject3(host);
  }

  public static void injectTextVariationPresenter(TextVariationPresenter host) {
    getComponent().inject2(host);
  }

  public static void injectPdpFunctionAndQualityPresenter(PdpFunctionAndQualityPresenter host) {
    getComponent().inject(host);
  }

  public static void injectPdpPresenter(PdpPresenter host) {
    getComponent().inject(host);
  }

  public static void injectAccessoriesPresenter(AccessoriesSectionPresenter host) {
    getComponent().inject(host);
  }

  /**
   * Despite the method name, the host is a WebViewFragment. WebFragment is a separate type and has
   * its own method, injectWebViewPresenter.
   */
  public static void injectWebViewController(WebViewFragment host) {
    getComponent().inject(host);
  }

  public static void injectVariationsPresenter(VariationsPresenter host) {
    getComponent().inject(host);
  }

  public static void injectWebActivity(WebActivity host) {
    getComponent().inject(host);
  }

  public static void injectUniversalLinksActivity(UniversalLinksActivity host) {
    getComponent().inject(host);
  }

  public static void injectWebViewPresenter(WebFragment host) {
    getComponent().inject(host);
  }
}
