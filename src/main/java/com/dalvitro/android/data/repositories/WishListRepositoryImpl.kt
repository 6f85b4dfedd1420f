/*
 * Keeps an in-memory copy of the wishlist that mirrors the list the server returns after a fetch,
 * single add or remove. Those calls pass the returned list to setArticlesAndNotify, which refills
 * the cache in place and schedules listener callbacks plus a state-flow emission on the Main
 * dispatcher. A SignedTokenInvalidException from those calls runs the UserSessionInvalidHook;
 * fetch and remove return failures as Result, while the single add drops them. refreshArticles and
 * changeWishlistState launch fire-and-forget work on the class's own Main-bound scope.
 */
package com.dalvitro.android.data.repositories

import android.os.Bundle
import com.dalvitro.android.data.hook.TrackWishListHook
import com.dalvitro.android.data.hook.UserSessionInvalidHook
import com.dalvitro.android.data.network.api.contract.WishlistApi
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.ProductActionSource
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.common.manager.HookManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class WishListRepositoryImpl(
    private val wishlistApi: WishlistApi,
    private val hookManager: HookManager
) :
    WishListRepository,
    CoroutineScope by CoroutineScope(context = Dispatchers.Main) {

    private val _listeners = hashSetOf<OnWishlistChangeListener>()
    private val _articles = arrayListOf<Article>()
    /**
     * Exposes the same mutable list as a read-only view, so readers see each clear and refill as
     * it happens.
     */
    override val articles: List<Article> = _articles

    /**
     * Holds an empty list until the first notification runs.
     */
    private val _articlesStateFlow = MutableStateFlow(emptyList<Article>())
    override val articlesFlow: Flow<List<Article>> = _articlesStateFlow

    override suspend fun fetchWishList(): Result<List<Article>> {
        return try {
            wishlistApi.fetchWishList().also {
                setArticlesAndNotify(articles = it)
            }.run {
                Result.success(this)
            }
        } catch (e: Exception) {
            if (e is SignedTokenInvalidException) {
                hookManager.execute(UserSessionInvalidHook::class.java)
            }
            Result.failure(e)
        }
    }

    override suspend fun initWishList(articles: List<Article>) {
        setArticlesAndNotify(articles = articles)
    }

    override fun refreshArticles() {
        // The Result is discarded; a failure has an effect only through the session hook.
        launch { fetchWishList() }
    }

    override fun registerListenerAndNotify(listener: OnWishlistChangeListener) {
        _listeners += listener
        // The listener is called at once on the caller's thread, unlike the launched notifications
        // that follow data changes.
        listener.onWishListDataChanged()
    }

    override fun registerListenerWithoutNotifying(listener: OnWishlistChangeListener) {
        _listeners += listener
    }

    override suspend fun removeArticleFromWishList(article: ArticleCommonProperties): Result<List<Article>> {
        return try {
            // Tracking runs before the cache is replaced because it reads the current cache to
            // decide whether this was an add or a remove.
            wishlistApi.removeArticleFromWishList(sku = article.sku)
                .also { trackArticleFromWishList(article = article) }
                .also { setArticlesAndNotify(articles = it) }
                .run { Result.success(this) }
        } catch (e: Exception) {
            if (e is SignedTokenInvalidException) {
                hookManager.execute(UserSessionInvalidHook::class.java)
            }
            Result.failure(e)
        }
    }

    override fun resolveArticleWishlistState(article: ArticleCommonProperties): ArticleWishlistState {
        // Checked first, so a non-trading good is ADDING_DISABLED even if it is in the cached
        // list.
        val isTradingGood = article.materialType == ArticleMaterialType.TRADING_GOOD
        return if (!isTradingGood) {
            ArticleWishlistState.ADDING_DISABLED
        } else if (article in articles) {
            ArticleWishlistState.ADDED
        } else {
            ArticleWishlistState.NOT_ADDED
        }
    }

    override fun unregisterListener(listener: OnWishlistChangeListener) {
        _listeners.remove(listener)
    }

    /**
     * Neither the cache nor the listeners are updated here; a fetch is needed to see the result
     * locally.
     */
    override suspend fun addArticlesToWishlist(skus: List<String>): Result<Unit> =
        wishlistApi.addArticlesToWishlist(skus)

    override fun changeWishlistState(article: ArticleCommonProperties, additionSource: String) {
        launch {
            // The state is resolved inside the coroutine against the cache at that moment:
            // NOT_ADDED adds, ADDED removes, ADDING_DISABLED does nothing.
            when (resolveArticleWishlistState(article)) {
                ArticleWishlistState.NOT_ADDED -> addArticleToWishList(article = article, additionSource = additionSource)
                ArticleWishlistState.ADDED -> removeArticleFromWishList(article = article)
                else -> {
                    // no op
                }
            }
        }
    }

    override fun clearLocally() {
        // Clears only the local copy; the server wishlist is not touched.
        _articles.clear()
        notifyWishListDataChanged()
    }

    private suspend fun addArticleToWishList(article: ArticleCommonProperties, @ProductActionSource additionSource: String) {
        try {
            // As with removal, tracking must precede setArticlesAndNotify so the article is still
            // absent when the hook reads the state.
            wishlistApi.addArticleToWishlist(sku = article.sku)
                .also { trackArticleFromWishList(article = article, additionSource = additionSource) }
                .also { setArticlesAndNotify(articles = it) }
        } catch (e: Exception) {
            if (e is SignedTokenInvalidException) {
                hookManager.execute(UserSessionInvalidHook::class.java)
            }
        }
    }

    private fun notifyWishListDataChanged() =
        launch(context = Dispatchers.Main) {
            // Listeners run before the flow emits, in the order the hash set yields them.
            _listeners.forEach { it.onWishListDataChanged() }
            // A copy is emitted because _articles is cleared and refilled in place; listeners are
            // called first, on Main.
            _articlesStateFlow.emit(articles.toList())
        }

    private fun setArticlesAndNotify(articles: List<Article>) {
        // The list is refilled in place so the articles view keeps pointing at current data.
        _articles.clear()
        _articles.addAll(articles)
        notifyWishListDataChanged()
    }

    private suspend fun trackArticleFromWishList(
        article: ArticleCommonProperties,
        additionSource: String? = null
    ) {
        // True when the article is not yet cached: adding a missing article gives NOT_ADDED, so
        // true, while removing a cached one gives ADDED, so false.
        val isAdded = resolveArticleWishlistState(article = article) == ArticleWishlistState.NOT_ADDED
        val bundle = Bundle().apply {
            putSerializable("ARTICLE_KEY", article)
            // Stays null for removals, which call this without a source.
            putString("ADDITION_SOURCE_KEY", additionSource)
            putBoolean("IS_ADD_TO_WISHLIST_KEY", isAdded)
        }
        hookManager.execute(TrackWishListHook::class.java, bundle)
    }
}
