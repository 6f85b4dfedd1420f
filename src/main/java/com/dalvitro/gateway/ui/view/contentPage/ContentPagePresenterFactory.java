/*
 * Dagger factory for ContentPageViewModel: get() asks each of three providers for a value (the
 * content page use case, the marketing campaign fetcher and the recommendation slider refresh
 * check) and passes them to newInstance, which calls the view model's constructor. A new view
 * model is built on every get(); the factory itself keeps only the providers, which are set once
 * through the constructor or through the static create.
 */
package com.dalvitro.gateway.ui.view.contentPage;

import com.dalvitro.android.domain.usecases.contentPage.GetContentPageUseCase;
import com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase;
import com.dalvitro.android.domain.usecases.marketingCampaigns.FetchContentPageMarketingCampaignsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPagePresenterFactory implements Factory<ContentPageViewModel> {
    private final Provider<GetContentPageUseCase> contentPageUseCaseProvider;
    private final Provider<FetchContentPageMarketingCampaignsUseCase> fetchCampaignsUseCaseProvider;
    private final Provider<ShouldRefreshRecommendationSliderUseCase> shouldRefreshUseCaseProvider;

    public ContentPagePresenterFactory(Provider<GetContentPageUseCase> contentPageUseCaseProvider,
            Provider<FetchContentPageMarketingCampaignsUseCase> fetchCampaignsUseCaseProvider,
            Provider<ShouldRefreshRecommendationSliderUseCase> shouldRefreshUseCaseProvider) {
        this.contentPageUseCaseProvider = contentPageUseCaseProvider;
        this.fetchCampaignsUseCaseProvider = fetchCampaignsUseCaseProvider;
        this.shouldRefreshUseCaseProvider = shouldRefreshUseCaseProvider;
    }

    public static ContentPagePresenterFactory create(Provider<GetContentPageUseCase> contentPageUseCaseProvider,
            Provider<FetchContentPageMarketingCampaignsUseCase> fetchCampaignsUseCaseProvider,
            Provider<ShouldRefreshRecommendationSliderUseCase> shouldRefreshUseCaseProvider) {
        return new ContentPagePresenterFactory(contentPageUseCaseProvider, fetchCampaignsUseCaseProvider,
                shouldRefreshUseCaseProvider);
    }

    /**
     * Lets callers that already hold the three use cases build the view model without providers;
     * the argument order must match the constructor's.
     */
    public static ContentPageViewModel newInstance(GetContentPageUseCase getContentPageUseCase,
            FetchContentPageMarketingCampaignsUseCase fetchCampaignsUseCase,
            ShouldRefreshRecommendationSliderUseCase shouldRefreshUseCase) {
        return new ContentPageViewModel(getContentPageUseCase, fetchCampaignsUseCase, shouldRefreshUseCase);
    }

    @Override
    public ContentPageViewModel get() {
        // Providers are read on every call rather than at construction, so the factory never
        // caches a use case itself; they are asked in constructor order.
        return newInstance(contentPageUseCaseProvider.get(), fetchCampaignsUseCaseProvider.get(),
                shouldRefreshUseCaseProvider.get());
    }
}
