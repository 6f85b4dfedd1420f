package com.dalvitro.gateway.ui.presentation.screen.plp;

import com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase;
import com.dalvitro.android.domain.usecases.categories.GetArticlesByVoucherUseCase;
import com.dalvitro.android.domain.usecases.marketingCampaigns.FetchPlpMarketingCampaignsUseCase;
import com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase;

/**
 * Sets the use-case fields of PlpFragment one at a time. The setters are independent, so
 * their order does not matter, but all must run before the fragment uses those fields.
 */
public final class ProductListMarketingInjector {
  public static void injectPushPermissionUseCase(PlpFragment productListFragment,
      CheckPushNotificationPermissionUseCase useCase) {
    productListFragment.checkPushNotificationPermissionUseCase = useCase;
  }

  public static void injectMarketingCampaignsUseCase(PlpFragment productListFragment,
      FetchPlpMarketingCampaignsUseCase plpMarketingCampaignsUseCase) {
    productListFragment.fetchPlpMarketingCampaignsUseCase = plpMarketingCampaignsUseCase;
  }

  /**
   * ProductListSearchInjector also sets this use case type on SearchResultsPlpFragment, and each
   * fragment gets its own assignment.
   */
  public static void injectArticlesByProductListUseCase(PlpFragment productListFragment,
      GetArticlesByProductListUseCase articlesByProductListUseCase) {
    productListFragment.getArticlesByProductListUseCase = articlesByProductListUseCase;
  }

  public static void injectArticlesByVoucherUseCase(PlpFragment productListFragment,
      GetArticlesByVoucherUseCase getArticlesByVoucherUseCase) {
    productListFragment.getArticlesByVoucherUseCase = getArticlesByVoucherUseCase;
  }
}
