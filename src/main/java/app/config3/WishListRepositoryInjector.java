/*
 * Assigns the given WishListRepository to the fragment's wishListRepository field, filling that
 * dependency on an existing fragment instance.
 */
package app.config3;

import com.dalvitro.android.domain.repository.wishlist.WishListRepository;

public final class WishListRepositoryInjector {
    public static void injectWishListRepository(
            WishListFragment instance,
            WishListRepository wishListRepository) {
        instance.wishListRepository = wishListRepository;
    }
}
