/*
 * Runs app start-up in a fixed order: it refreshes the signed token, loads the start content, and
 * sets buildContext's market from that content's configuration. It then feeds parts of the content
 * to the wish list, cart count, search service and alteRia steps, with an argument-free voucher
 * cleanup in between. Each step is awaited in turn, so an exception from any step skips the
 * remaining steps and no content is returned.
 */
package com.dalvitro.android.domain.usecases.init

import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.entity.AppStartContent
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository
import com.dalvitro.android.domain.usecases.accounts.UpdateAlteRiaInfoUseCase
import com.dalvitro.android.domain.usecases.cart.UpdateTotalCartItemsUseCase
import com.dalvitro.android.domain.usecases.voucher.RemoveInvalidVouchersUseCase
import com.dalvitro.android.domain.usecases.wishlist.InitWishListUseCase
import com.dalvitro.common.content.ContentRepository

class InitializesApplicationUseCase(
    private val applicationStartContentRepository: ApplicationStartContentRepository,
    private val updateTotalCartItemsUseCase: UpdateTotalCartItemsUseCase,
    private val constructorIOService: ConstructorIOService,
    private val removeInvalidVouchersUseCase: RemoveInvalidVouchersUseCase,
    private val initWishListUseCase: InitWishListUseCase,
    private val updateAlteRiaInfoUseCase: UpdateAlteRiaInfoUseCase,
    private val buildContext: ContentRepository
) {

    /**
     * Since the token refresh runs before anything else, a SignedTokenInvalidException stops
     * start-up before any start content is loaded.
     */
    @Throws(SignedTokenInvalidException::class)
    suspend operator fun invoke(): AppStartContent {
        buildContext.refreshSignedToken()

        val appStartContent = applicationStartContentRepository.initialise()

        buildContext.market = appStartContent.appConfiguration

        initWishListUseCase(appStartContent.wishList)

        removeInvalidVouchersUseCase()

        updateTotalCartItemsUseCase(appStartContent.totalCartItems)

        constructorIOService.initialise(appStartContent.thirdPartySearchIndex)

        updateAlteRiaInfoUseCase.invoke(appStartContent.alteRia)

        return appStartContent
    }
}
