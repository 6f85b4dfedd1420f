/*
 * Creates ProductListsRepositoryImpl objects for Dagger; the factory keeps only a Provider, so the
 * ProductListsApi is looked up each time get() runs rather than when the factory is built.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ProductListsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListsRepositoryImpl_Factory implements Factory<ProductListsRepositoryImpl> {
  private final Provider<ProductListsApi> productListsApiProvider;

  public ProductListsRepositoryImpl_Factory(
      Provider<ProductListsApi> productListsApiProvider) {
    this.productListsApiProvider = productListsApiProvider;
  }

  /**
   * No instance is cached here: two calls return two distinct repositories, even if the Provider
   * hands back the same API both times.
   */
  @Override
  public ProductListsRepositoryImpl get() {
    return newInstance(productListsApiProvider.get());
  }

  public static ProductListsRepositoryImpl_Factory create(
      Provider<ProductListsApi> productListsApiProvider) {
    return new ProductListsRepositoryImpl_Factory(productListsApiProvider);
  }

  public static ProductListsRepositoryImpl newInstance(ProductListsApi productListsApi) {
    return new ProductListsRepositoryImpl(productListsApi);
  }
}
