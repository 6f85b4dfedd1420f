/*
 * Merges the core, product, commerce and content provider interfaces with further repositories for
 * campaigns, locale, push permissions, the wishlist, start content, domains, referrals, mappings
 * and validation. An implementation must also supply every property of all four parents, giving
 * one object through which any repository can be reached.
 */
package app.di

import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.repository.domain.DomainRepository
import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.domain.repository.mapping.MappingRepository
import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository
import com.dalvitro.android.domain.repository.pushnotification.PushNotificationPermissionRepository
import com.dalvitro.android.domain.repository.validation.ValidationRepository
import com.dalvitro.android.domain.repository.wishlist.WishListRepository

interface RepositoryProvider :
    CoreRepositoryProvider,
    ProductRepositoryProvider,
    CommerceRepositoryProvider,
    ContentRepositoryProvider {
    val marketingCampaignsRepository: MarketingCampaignsRepository
    val localeRepository: LocaleRepository
    val pushNotificationPermissionRepository: PushNotificationPermissionRepository
    /**
     * This is typed as the service interface that AppModule builds from a Context,
     * ContentRepository, SearchRepository and ConfigRepository.
     */
    val constructorIOService: ConstructorIOService
    val wishListRepository: WishListRepository
    val applicationStartContentRepository: ApplicationStartContentRepository
    val domainRepository: DomainRepository
    val friendReferralRepository: FriendReferralRepository
    val mappingRepository: MappingRepository
    val validationRepository: ValidationRepository
}
