package com.dalvitro.catalog.ui.screen.article.importing;

import com.dalvitro.android.domain.usecases.articles.GetProductsToImportUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToCartUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToWishlistUseCase;
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase;

import hp.e_2;
import rq.a_2;

/**
 * Builds ImportProductsViewModel2 from four use cases: products to import, import to cart, import
 * to wishlist, and wishlist fetch.
 */
public final class ArticleImportingViewModelFactory implements e_2<ImportProductsViewModel2> {
    private final a_2<GetProductsToImportUseCase> getProductsToImportUseCaseProvider;
    private final a_2<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider;
    private final a_2<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider;
    private final a_2<FetchWishListUseCase> fetchWishListUseCaseProvider;

    /**
     * Parameter order must match create, newInstance and the view model constructor. The types are
     * distinct, so a mismatch will not compile.
     */
    public ArticleImportingViewModelFactory(a_2<GetProductsToImportUseCase> getProductsToImportUseCaseProvider, a_2<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider, a_2<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider, a_2<FetchWishListUseCase> fetchWishListUseCaseProvider) {
        this.getProductsToImportUseCaseProvider = getProductsToImportUseCaseProvider;
        this.importProductsToCartUseCaseProvider = importProductsToCartUseCaseProvider;
        this.importProductsToWishlistUseCaseProvider = importProductsToWishlistUseCaseProvider;
        this.fetchWishListUseCaseProvider = fetchWishListUseCaseProvider;
    }

    public static ArticleImportingViewModelFactory create(a_2<GetProductsToImportUseCase> getProductsToImportUseCaseProvider, a_2<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider, a_2<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider, a_2<FetchWishListUseCase> fetchWishListUseCaseProvider) {
        return new ArticleImportingViewModelFactory(getProductsToImportUseCaseProvider, importProductsToCartUseCaseProvider, importProductsToWishlistUseCaseProvider, fetchWishListUseCaseProvider);
    }

    /**
     * Static entry for callers that already hold the four use cases. It skips the stored values.
     */
    public static ImportProductsViewModel2 newInstance(GetProductsToImportUseCase getProductsToImportUseCase, ImportProductsToCartUseCase importProductsToCartUseCase, ImportProductsToWishlistUseCase importProductsToWishlistUseCase, FetchWishListUseCase fetchWishListUseCase) {
        return new ImportProductsViewModel2(getProductsToImportUseCase, importProductsToCartUseCase, importProductsToWishlistUseCase, fetchWishListUseCase);
    }

    @Override
    public ImportProductsViewModel2 get() {
        // Each call reads all four values and builds a new view model. Nothing is cached between
        // calls.
        return newInstance(this.getProductsToImportUseCaseProvider.get(), this.importProductsToCartUseCaseProvider.get(), this.importProductsToWishlistUseCaseProvider.get(), this.fetchWishListUseCaseProvider.get());
    }
}
