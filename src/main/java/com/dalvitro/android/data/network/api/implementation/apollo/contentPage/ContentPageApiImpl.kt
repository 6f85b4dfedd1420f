/*
 * Loads a content page through the authenticated Apollo client, either the published page by id or
 * a preview by id and token. The response is mapped to a ContentPage for the given locale.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.contentPage

import com.dalvitro.android.data.network.api.contract.ContentPageApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.util.DefaultImageFormats
import queries.ContentPageQuery
import queries.GetContentPagePreviewQuery
import java.util.Locale

class ContentPageApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService
) : ContentPageApi {

    /**
     * The locale is not sent with the query and is used only by the mapper. The !! throws a
     * NullPointerException whenever mapContentPageToDomain returns null, so callers never receive
     * a null page.
     */
    override suspend fun getContentPage(id: String, locale: Locale): ContentPage {
        return authService.executeRequest(
            apolloClientHolder.client.query(
                ContentPageQuery(
                    id = id,
                    imagesFormat = DefaultImageFormats.defaultFormat,
                )
            )
        )
            .mapContentPageToDomain(locale)!!
    }

    /**
     * Follows the same path as getContentPage, except that the preview query also carries the
     * token and the result goes through the preview mapper. The !! throws in the same way.
     */
    override suspend fun getContentPagePreview(
        id: String,
        token: String,
        locale: Locale
    ): ContentPage = authService.executeRequest(
        apolloClientHolder.client.query(
            GetContentPagePreviewQuery(
                id = id,
                token = token,
                imageFormats = DefaultImageFormats.defaultFormat,
            )
        )
    ).mapContentPagePreviewToDomain(locale)!!
}
