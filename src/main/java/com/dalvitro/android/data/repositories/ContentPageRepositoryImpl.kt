/*
 * Picks a fixed, market-specific page id for the device locale and loads that page as published
 * content or as a preview. getContentPage chooses the id by ContentPageType and gets a locale from
 * localeRepository. It then calls the API. Every id helper reads the locale again through
 * currentLocale and compares that string with Locale2 raw values. Any string they don't match
 * falls back to the DE_DE id. Besides the two injected collaborators, the class keeps no state.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ContentPageApi
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import type.Locale2

/**
 * Resolves the content page id for the current locale and fetches the page through ContentPageApi.
 * Locale2 lookups compare the locale's string form against Locale2 rawValue.
 */
class ContentPageRepositoryImpl(
    private val localeRepository: LocaleRepository,
    private val contentPageApi: ContentPageApi
) : ContentPageRepository {

    /**
     * Ids are grouped by page kind, with one constant per market suffix. The home, assortment,
     * online sales and friend referral groups each cover nine markets; the butlers group covers
     * four.
     */
    companion object {
        const val HOME_CONTENT_PAGE_DE_DE = "YwyUwhIAACkAuwbt"
        const val HOME_CONTENT_PAGE_DE_AT = "YwydZRIAACgAuy9B"
        const val HOME_CONTENT_PAGE_DE_CH = "YwydbxIAACgAuy9v"
        const val HOME_CONTENT_PAGE_FR_BE = "YwydhxIAACkAuy_X"
        const val HOME_CONTENT_PAGE_FR_CH = "YwydjxIAACgAuy__"
        const val HOME_CONTENT_PAGE_FR_FR = "YwydlxIAACoAuzAl"
        const val HOME_CONTENT_PAGE_IT_IT = "YwydnxIAACkAuzBL"
        const val HOME_CONTENT_PAGE_NL_BE = "YwydsBIAAAu3uzCc"
        const val HOME_CONTENT_PAGE_NL_NL = "YwydsBIAAAu3uzCc"

        /**
         * Only DE_DE, DE_AT, DE_CH and FR_CH have a butlers page, so every other locale gets the
         * DE_DE entry through butlersHomePageId.
         */
        const val BUTLERS_CONTENT_PAGE_DE_DE = "ZKU-pBEAACcACS9k"
        const val BUTLERS_CONTENT_PAGE_DE_AT = "ZK1MhxEAACcALAFw"
        const val BUTLERS_CONTENT_PAGE_DE_CH = "ZK-9HREAACcANqlA"
        const val BUTLERS_CONTENT_PAGE_FR_CH = "ZLF0qxEAACcAPdOy"

        const val ASSORTMENT_CONTENT_PAGE_DE_DE = "ZPXaGBEAACEALb2h"
        const val ASSORTMENT_CONTENT_PAGE_FR_FR = "ZVZD7BYAACkATEb-"
        const val ASSORTMENT_CONTENT_PAGE_NL_NL = "ZVddDxYAACgAUSN2"
        const val ASSORTMENT_CONTENT_PAGE_DE_AT = "ZVYj1xYAACgAS7fB"
        const val ASSORTMENT_CONTENT_PAGE_DE_CH = "ZVYkWxYAACgAS7mc"
        const val ASSORTMENT_CONTENT_PAGE_FR_CH = "ZVdKnRYAACgAUNCj"
        const val ASSORTMENT_CONTENT_PAGE_NL_BE = "ZVdeWhYAACoAUSla"
        const val ASSORTMENT_CONTENT_PAGE_FR_BE = "ZVdIBhYAACgAUMUf"
        const val ASSORTMENT_CONTENT_PAGE_IT_IT = "ZVZCjRYAACoATEDN"

        const val ONLINE_SALES_CONTENT_PAGE_DE_DE = "ZAhi_RAAACMA6D3D"
        const val ONLINE_SALES_CONTENT_PAGE_FR_FR = "YEocHxIAACMAlRxt"
        const val ONLINE_SALES_CONTENT_PAGE_NL_NL = "YEoe_BIAACQAlSm1"
        const val ONLINE_SALES_CONTENT_PAGE_DE_AT = "YEoqgRIAACUAlVvu"
        const val ONLINE_SALES_CONTENT_PAGE_DE_CH = "YEovchIAACQAlWsL"
        const val ONLINE_SALES_CONTENT_PAGE_FR_CH = "YEo_wxIAACQAlcxU"
        const val ONLINE_SALES_CONTENT_PAGE_NL_BE = "YEpCUxIAACYAldgL"
        const val ONLINE_SALES_CONTENT_PAGE_FR_BE = "YEpBcRIAACQAldQC"
        const val ONLINE_SALES_CONTENT_PAGE_IT_IT = "YEoiihIAACUAlTpf"

        const val FRIEND_REFERRAL_CONTENT_PAGE_DE_DE = "ZjokzRIAACEA5P3E"
        const val FRIEND_REFERRAL_CONTENT_PAGE_FR_FR = "ZmCCIxAAAB8AlwCM"
        const val FRIEND_REFERRAL_CONTENT_PAGE_NL_NL = "ZmCCaBAAAB4AlwEM"
        const val FRIEND_REFERRAL_CONTENT_PAGE_DE_AT = "ZmCBPxAAACAAlv8c"
        const val FRIEND_REFERRAL_CONTENT_PAGE_DE_CH = "ZmCBzBAAACEAlv_y"
        const val FRIEND_REFERRAL_CONTENT_PAGE_FR_CH = "ZmCCTRAAAB4AlwDf"
        const val FRIEND_REFERRAL_CONTENT_PAGE_NL_BE = "ZmCCfBAAAB8AlwEr"
        const val FRIEND_REFERRAL_CONTENT_PAGE_FR_BE = "ZmCCPhAAAB8AlwDC"
        const val FRIEND_REFERRAL_CONTENT_PAGE_IT_IT = "ZmCCjBAAAB4AlwFG"
    }

    /**
     * The body runs inside with(contentPageApi), so the two- and three-argument calls below
     * resolve to ContentPageApi and not to this three-parameter override.
     */
    override suspend fun getContentPage(
        id: String,
        previewToken: String?,
        contentPageType: ContentPageType
    ): ContentPage = with(contentPageApi) {
        // The caller's id is used only for OTHER; the three fixed types ignore it and substitute
        // the locale's id. For example, HOME with any id under a DE_CH locale loads
        // HOME_CONTENT_PAGE_DE_CH.
        val pageId = when (contentPageType) {
            ContentPageType.ASSORTMENT -> assortmentContentPageId()
            ContentPageType.HOME -> homeContentPageId()
            ContentPageType.HOME_BUTLERS -> butlersHomePageId()
            ContentPageType.OTHER -> id
        }
        // The id helpers read getLocale().toString() separately, while this value from
        // requireLocale is the one handed to the API call.
        val locale = localeRepository.requireLocale()
        // A null or zero-length token both load the published page; only a token with at least one
        // character switches to the preview query.
        if (previewToken.isNullOrEmpty()) {
            getContentPage(pageId, locale)
        } else {
            getContentPagePreview(pageId, previewToken, locale)
        }
    }

    /**
     * getContentPage has no ContentPageType branch for this id, so it reaches the API only when a
     * caller passes it back as id with type OTHER.
     */
    override fun onlineSalesContentPageId(): String {
        // Example: a locale string equal to Locale2.FR_BE.rawValue yields
        // ONLINE_SALES_CONTENT_PAGE_FR_BE, and a string matching none of the nine raw values
        // yields the DE_DE id.
        return when (currentLocale()) {
            Locale2.DE_AT.rawValue -> ONLINE_SALES_CONTENT_PAGE_DE_AT
            Locale2.DE_CH.rawValue -> ONLINE_SALES_CONTENT_PAGE_DE_CH
            Locale2.DE_DE.rawValue -> ONLINE_SALES_CONTENT_PAGE_DE_DE
            Locale2.FR_CH.rawValue -> ONLINE_SALES_CONTENT_PAGE_FR_CH
            Locale2.NL_BE.rawValue -> ONLINE_SALES_CONTENT_PAGE_NL_BE
            Locale2.FR_BE.rawValue -> ONLINE_SALES_CONTENT_PAGE_FR_BE
            Locale2.FR_FR.rawValue -> ONLINE_SALES_CONTENT_PAGE_FR_FR
            Locale2.NL_NL.rawValue -> ONLINE_SALES_CONTENT_PAGE_NL_NL
            Locale2.IT_IT.rawValue -> ONLINE_SALES_CONTENT_PAGE_IT_IT
            else -> ONLINE_SALES_CONTENT_PAGE_DE_DE
        }
    }

    /**
     * Like onlineSalesContentPageId, this id is not chosen inside getContentPage, and unmatched
     * locales fall back to DE_DE.
     */
    override fun friendReferralContentPageId(): String {
        return when (currentLocale()) {
            Locale2.DE_AT.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_DE_AT
            Locale2.DE_CH.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_DE_CH
            Locale2.DE_DE.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_DE_DE
            Locale2.FR_CH.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_FR_CH
            Locale2.NL_BE.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_NL_BE
            Locale2.FR_BE.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_FR_BE
            Locale2.FR_FR.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_FR_FR
            Locale2.NL_NL.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_NL_NL
            Locale2.IT_IT.rawValue -> FRIEND_REFERRAL_CONTENT_PAGE_IT_IT
            else -> FRIEND_REFERRAL_CONTENT_PAGE_DE_DE
        }
    }

    //region Helpers
    private fun butlersHomePageId(): String {
        // DE_DE has its own branch and is also the else value, so DE_DE and every locale outside
        // DE_AT, DE_CH and FR_CH get the same id.
        return when (currentLocale()) {
            Locale2.DE_AT.rawValue -> BUTLERS_CONTENT_PAGE_DE_AT
            Locale2.DE_CH.rawValue -> BUTLERS_CONTENT_PAGE_DE_CH
            Locale2.FR_CH.rawValue -> BUTLERS_CONTENT_PAGE_FR_CH
            Locale2.DE_DE.rawValue -> BUTLERS_CONTENT_PAGE_DE_DE
            else -> BUTLERS_CONTENT_PAGE_DE_DE
        }
    }

    /**
     * The id is resolved on every call with nothing cached, so the next getContentPage picks up a
     * locale change.
     */
    private fun homeContentPageId(): String {
        return when (currentLocale()) {
            Locale2.DE_AT.rawValue -> HOME_CONTENT_PAGE_DE_AT
            Locale2.DE_CH.rawValue -> HOME_CONTENT_PAGE_DE_CH
            Locale2.FR_CH.rawValue -> HOME_CONTENT_PAGE_FR_CH
            Locale2.NL_BE.rawValue -> HOME_CONTENT_PAGE_NL_BE
            Locale2.FR_BE.rawValue -> HOME_CONTENT_PAGE_FR_BE
            Locale2.DE_DE.rawValue -> HOME_CONTENT_PAGE_DE_DE
            Locale2.FR_FR.rawValue -> HOME_CONTENT_PAGE_FR_FR
            Locale2.IT_IT.rawValue -> HOME_CONTENT_PAGE_IT_IT
            Locale2.NL_NL.rawValue -> HOME_CONTENT_PAGE_NL_NL
            else -> HOME_CONTENT_PAGE_DE_DE
        }
    }

    /**
     * This is the same nine-market mapping as homeContentPageId, with DE_DE as the fallback.
     */
    private fun assortmentContentPageId(): String {
        return when (currentLocale()) {
            Locale2.DE_AT.rawValue -> ASSORTMENT_CONTENT_PAGE_DE_AT
            Locale2.DE_CH.rawValue -> ASSORTMENT_CONTENT_PAGE_DE_CH
            Locale2.FR_CH.rawValue -> ASSORTMENT_CONTENT_PAGE_FR_CH
            Locale2.NL_BE.rawValue -> ASSORTMENT_CONTENT_PAGE_NL_BE
            Locale2.FR_BE.rawValue -> ASSORTMENT_CONTENT_PAGE_FR_BE
            Locale2.DE_DE.rawValue -> ASSORTMENT_CONTENT_PAGE_DE_DE
            Locale2.FR_FR.rawValue -> ASSORTMENT_CONTENT_PAGE_FR_FR
            Locale2.IT_IT.rawValue -> ASSORTMENT_CONTENT_PAGE_IT_IT
            Locale2.NL_NL.rawValue -> ASSORTMENT_CONTENT_PAGE_NL_NL
            else -> ASSORTMENT_CONTENT_PAGE_DE_DE
        }
    }

    /**
     * Every lookup depends on toString() giving exactly the Locale2 rawValue form. If the format
     * differs, for example in case or separator, no branch matches and all ids silently become the
     * DE_DE ones.
     */
    private fun currentLocale(): String {
        return localeRepository.getLocale().toString()
    }
    //endregion
}
