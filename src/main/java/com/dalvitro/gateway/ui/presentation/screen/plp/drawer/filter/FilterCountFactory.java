package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter;

import com.dalvitro.android.domain.usecases.productList.GetFilteredProductsCountUseCase;

import hp.e_2;

/**
 * Yields a new FilteredProductsCountViewModel on every get() call.
 */
public final class FilterCountFactory implements e_2<FilteredProductsCountViewModel> {
    private final rq.a_2<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase;

    public FilterCountFactory(rq.a_2<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase) {
        this.getFilteredProductsCountUseCase = getFilteredProductsCountUseCase;
    }

    public static FilterCountFactory create(
            rq.a_2<GetFilteredProductsCountUseCase> getFilteredProductsCountUseCase) {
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
