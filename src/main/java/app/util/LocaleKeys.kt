/*
 * Builds the string keys used to look up content slots per locale and screen. Most have the form
 * H24_{locale}_{screen}_{selector}, with underscores in the locale turned into hyphens. buildKeys
 * gathers the teaser, banner and ribbon keys plus one key per voucher selector, and
 * buildCommonKeys gathers the cross-screen set. The public single-key functions each return one
 * slot's key. Two private enums supply the screen and slot codes, while buildSelectorKeys leaves
 * out the screen segment entirely.
 */
package app.util

object LocaleKeys {

    @JvmStatic
    fun buildKeys(localeString: String, voucherPromotionSelectors: Set<String>): List<String> {
        // The order is fixed: eleven fixed keys come first, then voucher keys in set iteration
        // order. Nothing is deduplicated, so two voucher selectors with the same first word give
        // the same key twice.
        return listOf(
            topTeaserKey(localeString),
            topBannerKey(localeString),

            // Content
            inspirationalTeaser1Key(localeString),
            inspirationalTeaser2Key(localeString),
            inspirationalTeaser3Key(localeString),
            offerTeaser1Key(localeString),
            offerTeaser2Key(localeString),
            offerTeaser3Key(localeString),

            globalRibbonKey(localeString),

            contentTopBannerV2Key(localeString),
            contentTopTeaserV2Key(localeString),
            )
            // Content (vouchers with promotion)
            .plus(buildVoucherKeys(voucherPromotionSelectors, localeString))
    }

    /**
     * Build selector keys from a set of simple selector strings.
     * Every selector string produces its own key.
     *
     * Format: "H24_{locale}_{selector_with_underscores}"
     */
    @JvmStatic
    fun buildSelectorKeys(localeString: String, selectors: Set<String>): List<String> {
        // There is no screen segment here: locale "de_DE" with selector "Summer Sale" gives
        // "H24_de-DE_Summer_Sale".
        return selectors.map { selector ->
            buildSelectorKey(localeString, selector)
        }
    }

    private fun buildKey(localeString: String, screenName: ScreenType, selectorName: String): String {
        // Every underscore in the locale becomes a hyphen, so "de_AT" with CONTENT and "IT1" joins
        // to "H24_de-AT_Content_IT1".
        return listOf("H24", localeString.replace("_", "-"), screenName.value, selectorName)
            .joinToString("_")
    }

    /**
     * Build a key for a simple selector string.
     * Spaces in the selector are replaced by underscores.
     * Format: "H24_{locale}_{selector_with_underscores}"
     */
    private fun buildSelectorKey(localeString: String, selector: String): String {
        // Only spaces in the selector are changed; underscores already in it pass through
        // unchanged.
        return listOf("H24", localeString.replace("_", "-"), selector.replace(" ", "_"))
            .joinToString("_")
    }

    private fun inspirationalTeaser1Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.INSPIRATIONAL_TEASER_1.value)
    }

    private fun inspirationalTeaser2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.INSPIRATIONAL_TEASER_2.value)
    }

    private fun inspirationalTeaser3Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.INSPIRATIONAL_TEASER_3.value)
    }

    private fun offerTeaser1Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.OFFER_TEASER_1.value)
    }

    private fun offerTeaser2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.OFFER_TEASER_2.value)
    }

    private fun offerTeaser3Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.OFFER_TEASER_3.value)
    }

    /**
     * Private and used only by buildCommonKeys; the Content-screen TB_V2 key comes from
     * contentTopBannerV2Key instead.
     */
    private fun plpTopBannerV2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.PLP, ContentSelector.TOP_BANNER_V2.value)
    }

    private fun contentTopBannerV2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.TOP_BANNER_V2.value)
    }

    private fun contentTopTeaserV2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.TOP_TEASER_V2.value)
    }

    /**
     * split always yields at least one element, so the result is never null; an empty or space-led
     * selector yields an empty name.
     */
    private fun extractSelectorName(selector: String): String? {
        // Extracts selector value that can be found by 1st part of Selector : "F22 3-for-2" -> "F22"
        return selector.split(" ").firstOrNull()
    }

    /**
     * Each selector gives one key, e.g. "F22 3-for-2" with "de_DE" becomes
     * "H24_de-DE_Content_F22".
     */
    private fun buildVoucherKeys(voucherPromotionSelectors: Set<String>, localeString: String): List<String> {
        return voucherPromotionSelectors.mapNotNull { voucherPromotionSelector ->
            extractSelectorName(voucherPromotionSelector)?.let { selector ->
                buildKey(localeString, ScreenType.CONTENT, selector)
            }
        }
    }

    @JvmStatic
    fun buildCommonKeys(localeString: String): List<String> {
        return listOf(
            globalRibbonKey(localeString),
            topBannerKey(localeString),
            tabbarKey(localeString),
            plpTopBannerV2Key(localeString)
        )
    }

    // PDP
    fun pdpBannerVoucherKey(localeString: String): String {
        return buildKey(localeString, ScreenType.PDP, ContentSelector.BANNER_VOUCHER.value)
    }

    fun globalRibbonKey(localeString: String): String {
        return buildKey(localeString, ScreenType.COMMON, ContentSelector.GLOBAL_RIBBON.value)
    }

    // PDP
    fun recommendationSlider1Key(localeString: String): String {
        return buildKey(localeString, ScreenType.PDP, ContentSelector.RECOMMENDATION_SLIDER_1.value)
    }

    fun recommendationSlider2Key(localeString: String): String {
        return buildKey(localeString, ScreenType.PDP, ContentSelector.RECOMMENDATION_SLIDER_2.value)
    }

    fun recommendationSlider3Key(localeString: String): String {
        return buildKey(localeString, ScreenType.PDP, ContentSelector.RECOMMENDATION_SLIDER_3.value)
    }

    fun recommendationSlider4Key(localeString: String): String {
        return buildKey(localeString, ScreenType.PDP, ContentSelector.RECOMMENDATION_SLIDER_4.value)
    }

    // PLP
    fun tabbarKey(localeString: String): String {
        return buildKey(localeString, ScreenType.PLP, ContentSelector.TABBAR.value)
    }

    fun topBannerKey(localeString: String): String {
        return buildKey(localeString, ScreenType.PLP, ContentSelector.TOP_BANNER.value)
    }

    fun topTeaserKey(localeString: String): String {
        return buildKey(localeString, ScreenType.CONTENT, ContentSelector.TOP_TEASER.value)
    }

    /**
     * Gives the same key that buildVoucherKeys builds for a single selector; the nullable type
     * follows extractSelectorName.
     */
    fun voucherKey(voucherPromotionSelector: String, localeString: String): String? {
        return extractSelectorName(voucherPromotionSelector)?.let { selector ->
            buildKey(localeString, ScreenType.CONTENT, selector)
        }
    }

    /**
     * Each value is the last segment of a key. TOP_BANNER_V2 serves both the PLP and Content
     * screens, so only the screen segment tells those two keys apart.
     */
    private enum class ContentSelector(val value: String) {
        TOP_BANNER("TopBanner"),
        GLOBAL_RIBBON("GlobalRibbon"),
        BANNER_VOUCHER("BannerVoucher"),

        TABBAR("TabBar"),
        TOP_TEASER("TT"),
        RECOMMENDATION_SLIDER_1("Reco1"),
        RECOMMENDATION_SLIDER_2("Reco2"),
        RECOMMENDATION_SLIDER_3("Reco3"),
        RECOMMENDATION_SLIDER_4("Reco4"),
        INSPIRATIONAL_TEASER_1("IT1"),
        INSPIRATIONAL_TEASER_2("IT2"),
        INSPIRATIONAL_TEASER_3("IT3"),
        OFFER_TEASER_1("OT1"),
        OFFER_TEASER_2("OT2"),
        OFFER_TEASER_3("OT3"),

        TOP_BANNER_V2("TB_V2"),
        TOP_TEASER_V2("TT_V2"),
    }

    /**
     * COMMON is written as "x" in keys, e.g. globalRibbonKey("en_GB") gives
     * "H24_en-GB_x_GlobalRibbon".
     */
    private enum class ScreenType(val value: String) {
        PLP("PLP"),
        PDP("PDP"),
        CONTENT("Content"),
        COMMON("x")
    }
}
