package com.dalvitro.android.domain.usecases.marketingCampaigns

class FormatUrlPathMarketingCampaignsUseCase {

    /**
     * An empty string becomes "/"; "sofas" becomes "/sofas", while "/sofas" is kept.
     */
    private fun addSlashIfAbsent(input: String): String {
        return if (input.firstOrNull() == '/') {
            // String already starts with '/', return as is
            input
        } else {
            // String does not start with '/', add a '/' at the beginning
            "/$input"
        }
    }

    operator fun invoke(urlPath: String): String {
        return addSlashIfAbsent(urlPath)
    }
}
