/*
 * Static setters that write injected collaborators straight into CartFragment's fields, one field
 * per setter, with no checks; each overwrites whatever the field held, so they have to run before
 * the fragment reads those fields.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart;

import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager;
import com.dalvitro.gateway.manager.user.zipcode.ZipCodeSyncManager;

public final class CartFragmentMembersInjector {
  public static void setContentManager(CartFragment instance, ContentRepository contentManager) {
    // The content repository is stored in the field named buildContext.
    instance.buildContext = contentManager;
  }

  public static void setCartPresenterFactory(CartFragment instance,
      app.review.InAppReviewHelper inAppReviewManager) {
    // The review helper goes into inAppReviewManager.
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void setSaveForLaterManager(CartFragment instance,
      SaveForLaterManager saveForLaterManager) {
    instance.saveForLaterManager = saveForLaterManager;
  }

  public static void setZipCodeManager(CartFragment instance, ZipCodeSyncManager zipCodeSyncManager) {
    instance.zipCodeSyncManager = zipCodeSyncManager;
  }
}
