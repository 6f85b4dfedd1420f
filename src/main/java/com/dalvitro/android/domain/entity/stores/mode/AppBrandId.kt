/*
 * Pairs each brand's store-mode id string with the content page type that brand opens as its home
 * page.
 */
package com.dalvitro.android.domain.entity.stores.mode

import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

enum class AppBrandId(val id: String, val contentPageType: ContentPageType) {
    HOME24(HOME24_STORE_MODE_ID, ContentPageType.HOME),
    BUTLERS(BUTLERS_STORE_MODE_ID, ContentPageType.HOME_BUTLERS)
}
