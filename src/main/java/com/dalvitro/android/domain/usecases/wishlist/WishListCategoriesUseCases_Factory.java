/*
 * Produces WishListCategoriesUseCases, which takes no dependencies. The factory is therefore
 * stateless, and create() returns one shared instance from a lazily initialised holder class
 * instead of allocating a new factory.
 */
package com.dalvitro.android.domain.usecases.wishlist;

import dagger.internal.Factory;

public final class WishListCategoriesUseCases_Factory implements Factory<WishListCategoriesUseCases> {
  @Override
  public WishListCategoriesUseCases get() {
    return newInstance();
  }

  public static WishListCategoriesUseCases_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListCategoriesUseCases newInstance() {
    return new WishListCategoriesUseCases();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class once, thread-safely, on first access to INSTANCE.
     */
    private static final WishListCategoriesUseCases_Factory INSTANCE = new WishListCategoriesUseCases_Factory();
  }
}
