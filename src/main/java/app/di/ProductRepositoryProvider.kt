/*
 * Exposes the product and search repositories as read-only properties. They cover articles,
 * product detail, AR model resources and zalleFen, along with search, recent searches, suggestions
 * and product lists.
 */
package app.di

import com.dalvitro.android.domain.repository.ar.ArModelResourcesRepository
import com.dalvitro.android.domain.repository.articles.ArticlesRepository
import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository
import com.dalvitro.android.domain.repository.pdp.PdpRepository
import com.dalvitro.android.domain.repository.productList.ProductListsRepository
import com.dalvitro.android.domain.repository.search.LastSearchedRepository
import com.dalvitro.android.domain.repository.search.SearchRepository
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository

interface ProductRepositoryProvider {
    val lastSearchedRepository: LastSearchedRepository
    val articlesRepository: ArticlesRepository
    val pdpRepository: PdpRepository
    val arModelResourcesRepository: ArModelResourcesRepository
    val zalleFenRepository: ZalleFenRepository
    /**
     * AppModule passes this same SearchRepository type into the search service it builds, so both
     * can be backed by one instance.
     */
    val searchRepository: SearchRepository
    val productListsRepository: ProductListsRepository
    val searchSuggestionsRepository: SearchSuggestionsRepository
}
