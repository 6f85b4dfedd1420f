/*
 * Supplies a PdpSectionsPresenter with everything it holds for the product sections: the event
 * bus, zip code and wish list repositories, cart manager, event tracker, content repository, AR
 * feature checker and login manager. Each static method writes exactly one field and reads
 * nothing, so the setters can be called in any order. A null argument simply leaves that field
 * null. Some method names do not match the field they fill, so the assignment is the reliable
 * guide.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.ArFeatureChecker;
import com.dalvitro.gateway.manager.LoginManager;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class SectionsFullPresenterInjector {
  public static void injectRxBus(PdpSectionsPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectZipCodeRepository(PdpSectionsPresenter instance,
      ZipCodeRepository zipCodeRepository) {
    instance.zipCodeRepository = zipCodeRepository;
  }

  public static void injectWishListRepository(PdpSectionsPresenter instance,
      WishListRepository wishListRepository) {
    instance.wishListRepository = wishListRepository;
  }

  public static void injectCartManager(PdpSectionsPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectEventTracker(PdpSectionsPresenter instance,
      EventIntentRouter eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * The ContentRepository is stored in the field named buildContext.
   */
  public static void injectContent(PdpSectionsPresenter instance, ContentRepository buildContext) {
    instance.buildContext = buildContext;
  }

  /**
   * Despite the name injectProductManager, this stores an ArFeatureChecker in the arManager field.
   */
  public static void injectProductManager(PdpSectionsPresenter instance,
      ArFeatureChecker arManager) {
    instance.arManager = arManager;
  }

  /**
   * Despite the name injectConfigManager, this stores a LoginManager in the loginManager field.
   */
  public static void injectConfigManager(PdpSectionsPresenter instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
