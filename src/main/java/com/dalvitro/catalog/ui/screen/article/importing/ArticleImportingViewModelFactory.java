/*
 * Supplies ImportProductsViewModel2 for Dagger from four providers: GetProductsToImportUseCase,
 * ImportProductsToCartUseCase, ImportProductsToWishlistUseCase and FetchWishListUseCase. The
 * constructor and create() only store the providers. get() resolves all four and passes them to
 * newInstance(), which calls the view model constructor, so every get() call yields a separate
 * view model.
 */
package com.dalvitro.catalog.ui.screen.article.importing;

import com.dalvitro.android.domain.usecases.articles.GetProductsToImportUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToCartUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToWishlistUseCase;
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleImportingViewModelFactory implements Factory<ImportProductsViewModel2> {
    private final Provider<GetProductsToImportUseCase> getProductsToImportUseCaseProvider;
    private final Provider<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider;
    private final Provider<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider;
    private final Provider<FetchWishListUseCase> fetchWishListUseCaseProvider;

    /**
     * Argument order matches the view model constructor and create(); since all four types differ,
     * a misordered call fails to compile.
     */
    public ArticleImportingViewModelFactory(Provider<GetProductsToImportUseCase> getProductsToImportUseCaseProvider, Provider<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider, Provider<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider, Provider<FetchWishListUseCase> fetchWishListUseCaseProvider) {
        this.getProductsToImportUseCaseProvider = getProductsToImportUseCaseProvider;
        this.importProductsToCartUseCaseProvider = importProductsToCartUseCaseProvider;
        this.importProductsToWishlistUseCaseProvider = importProductsToWishlistUseCaseProvider;
        this.fetchWishListUseCaseProvider = fetchWishListUseCaseProvider;
    }

    public static ArticleImportingViewModelFactory create(Provider<GetProductsToImportUseCase> getProductsToImportUseCaseProvider, Provider<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider, Provider<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider, Provider<FetchWishListUseCase> fetchWishListUseCaseProvider) {
        return new ArticleImportingViewModelFactory(getProductsToImportUseCaseProvider, importProductsToCartUseCaseProvider, importProductsToWishlistUseCaseProvider, fetchWishListUseCaseProvider);
    }

    /**
     * Hands the four use cases to the constructor unchanged and in the same order, returning a new
     * view model.
     */
    public static ImportProductsViewModel2 newInstance(GetProductsToImportUseCase getProductsToImportUseCase, ImportProductsToCartUseCase importProductsToCartUseCase, ImportProductsToWishlistUseCase importProductsToWishlistUseCase, FetchWishListUseCase fetchWishListUseCase) {
        return new ImportProductsViewModel2(getProductsToImportUseCase, importProductsToCartUseCase, importProductsToWishlistUseCase, fetchWishListUseCase);
    }

    @Override
    public ImportProductsViewModel2 get() {
        // Each provider is read once per call, in constructor order; whether the use cases are
        // shared between view models depends on their bindings.
        return newInstance(this.getProductsToImportUseCaseProvider.get(), this.importProductsToCartUseCaseProvider.get(), this.importProductsToWishlistUseCaseProvider.get(), this.fetchWishListUseCaseProvider.get());
    }
}
