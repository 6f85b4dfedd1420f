/*
 * Static setters that write each injected collaborator straight into a field of
 * MainFragmentActivity, assigning the reference as given and doing no checks.
 */
package com.dalvitro.gateway.ui.presentation.screen.main;

import androidx.lifecycle.ViewModelProvider;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.ui.coordinator.DeepLinkCoordinator;
import com.dalvitro.common.content.Environment;

public final class MainFragmentActivityMembersInjector {
  public static void setConstructorIOService(MainFragmentActivity instance,
      ConstructorIOService constructorIOService) {
    instance.constructorIOService = constructorIOService;
  }

  public static void setViewModelFactory(MainFragmentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The generic ViewModelProvider.Factory is stored in the field named factory.
    instance.factory = viewModelFactory;
  }

  public static void setContentConfig(MainFragmentActivity instance,
      Environment contentManager) {
    // An Environment fills the contentManager field.
    instance.contentManager = contentManager;
  }

  public static void setCoordinator(MainFragmentActivity instance,
      DeepLinkCoordinator rootFlowCoordinator) {
    instance.rootFlowCoordinator = rootFlowCoordinator;
  }

  public static void setWishListRepository(MainFragmentActivity instance,
      dagger.Lazy<WishListRepository> wishListRepositoryProvider) {
    // The repository arrives as dagger.Lazy, so it is created only on the first get() and reused
    // after that.
    instance.wishListRepository = wishListRepositoryProvider;
  }
}
