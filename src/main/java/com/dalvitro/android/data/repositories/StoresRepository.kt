/*
 * Finds the content page id for the store page from the country code of the current locale. It
 * returns null for any locale not in the map.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.common.content.ContentRepository
import com.dalvitro.android.util.apollo.toCountryCode
import type.Locale2

class StoresRepository(private val buildContext: ContentRepository) {

    fun getStoreContentPageId(): String? =
        STORE_PAGE_IDS[buildContext.locale.toCountryCode()]

    private companion object {
        /**
         * Lookup only hits when toCountryCode returns one of these exact Locale2 keys.
         */
        val STORE_PAGE_IDS = mapOf(
            Locale2.DE_DE to "YbxlWRAAAIUFIFbu",
            Locale2.DE_AT to "Yby7thAAACMAIcxU",
            Locale2.DE_CH to "Yby75hAAAIUFIc09"
        )
    }
}
