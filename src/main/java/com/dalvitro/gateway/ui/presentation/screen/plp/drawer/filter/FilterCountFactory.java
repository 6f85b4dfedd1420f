/*
 * Dagger factory for FilteredProductsCountViewModel, whose only dependency is the
 * filtered-products-count use case. The constructor and create only keep the provider. get asks
 * the provider for a use case and passes it to newInstance, which calls the view-model
 * constructor, so every get returns a new view model.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter;

import com.dalvitro.android.domain.usecases.productList.GetFilteredProductsCountUseCase;

import dagger.internal.Factory;

public final class FilterCountFactory implements Factory<FilteredProductsCountViewModel> {
    private final javax.inject.Provider<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase;

    public FilterCountFactory(javax.inject.Provider<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase) {
        this.getFilteredProductsCountUseCase = getFilteredProductsCountUseCase;
    }

    public static FilterCountFactory create(
            javax.inject.Provider<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase) {
        return new FilterCountFactory(getFilteredProductsCountUseCase);
    }

    public static FilteredProductsCountViewModel newInstance(GetFilteredProductsCountUseCase getFilteredProductsCountUseCase) {
        return new FilteredProductsCountViewModel(getFilteredProductsCountUseCase);
    }

    @Override
    public FilteredProductsCountViewModel get() {
        return newInstance(getFilteredProductsCountUseCase.get());
    }
}
