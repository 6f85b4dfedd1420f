/*
 * Keeps the saved-for-later articles in memory, keyed by SKU, and keeps that map in step with the
 * use cases. Each public operation launches a coroutine that first sends onLoading to every
 * listener and then awaits a use case. On success it replaces the whole map with the returned list
 * and fires the matching callback; any failure goes to onError instead. Saving and moving to cart
 * also pass the cart response to the cart manager. Login and logout events, and cart changes,
 * refresh the same map.
 */
package com.dalvitro.gateway.manager.saveForLater

import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.events.authorization.LoggedInEvent
import com.dalvitro.android.data.rxbus.events.authorization.LoggedOutEvent
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.usecases.saveForLater.GetSaveForLaterUseCase
import com.dalvitro.android.domain.usecases.saveForLater.MoveSavedItemToCartUseCase
import com.dalvitro.android.domain.usecases.saveForLater.RemoveSaveForLaterItemUseCase
import com.dalvitro.android.domain.usecases.saveForLater.SaveForLaterUseCase
import com.dalvitro.gateway.manager.cart.CartManager
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SaveForLaterManagerImpl(
  private val rxBus: RxBus,
  private val cartManager: CartManager,
  private val getSaveForLaterUseCase: GetSaveForLaterUseCase,
  private val saveForLaterUseCase: SaveForLaterUseCase,
  private val moveSavedItemToCartUseCase: MoveSavedItemToCartUseCase,
  private val removeSaveForLaterItemUseCase: RemoveSaveForLaterItemUseCase
) : SaveForLaterManager, CoroutineScope {

  /**
   * Every launch here passes Dispatchers.Main, which takes the place of IO, but the supervisor job
   * stays the parent.
   */
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.IO

  /**
   * A supervisor job, so one failed operation does not cancel the others in this scope.
   */
  private val job: Job = SupervisorJob()
  /**
   * Two articles with the same SKU collapse to the one put last.
   */
  private val articlesBySku: HashMap<String, Article> = HashMap<String, Article>()
  private val listeners: HashSet<SaveForLaterListener> = HashSet<SaveForLaterListener>()
  /**
   * A live read-only view of the map values, so callers see each replacement.
   */
  override val articles: Collection<Article> =
      Collections.unmodifiableCollection(articlesBySku.values)

  init {
    subscribeToLoginEvents()
  }

  // Reload the saved items whenever the user logs in or out
  private fun subscribeToLoginEvents() {
    // Each login and each logout triggers a full reload.
    rxBus.subscribe(LoggedInEvent::class.java,
            { loadSavedItems() }
    )

    rxBus.subscribe(LoggedOutEvent::class.java,
            { loadSavedItems() }
    )
  }

  /**
   * Clears before filling, so articles absent from the new collection are dropped: A,B replaced by
   * A,C leaves only A and C.
   */
  private fun replaceArticles(collection: Collection<Article>) {
    articlesBySku.clear()
    collection.forEach { article: Article -> articlesBySku.put(article.sku, article) }
  }

  private fun notifyListenersLoading() {
    listeners.forEach { listener: SaveForLaterListener -> listener.onLoading() }
  }

  private fun notifyListenersError(e: Exception) {
    // Cancellation is rethrown, so it never reaches listeners as onError.
    if (e is CancellationException) throw e else
      listeners.forEach { listener: SaveForLaterListener -> listener.onError(e) }
  }

  override fun loadSavedItems() {
    // Listeners are called and the map is changed on the main dispatcher.
    launch(Dispatchers.Main) {
      try {
        notifyListenersLoading()
        val collection: Collection<Article> = getSaveForLaterUseCase.getAll()
        replaceArticles(collection)
        listeners.forEach { listener: SaveForLaterListener -> listener.onLoaded() }
      } catch (e: Exception) {
        notifyListenersError(e)
      }
    }
  }

  override fun addListener(listener: SaveForLaterListener) {
    listeners.add(listener)
  }

  override fun removeListener(listener: SaveForLaterListener) {
    listeners.remove(listener)
  }

  override fun moveToCart(article: Article) {
    launch(Dispatchers.Main) {
      try {
        notifyListenersLoading()
        val response: CartResponse = moveSavedItemToCartUseCase.saveItem(article.sku)
        cartManager.updateCart(response)
        // A null savedItems leaves the map unchanged and sends no onMovedToCart, so listeners get
        // onLoading with no follow-up.
        response.savedItems?.let { savedItems: Collection<Article> ->
          replaceArticles(savedItems)
          listeners.forEach { listener: SaveForLaterListener ->
            listener.onMovedToCart(article)
          }
        }
      } catch (e: Exception) {
        notifyListenersError(e)
      }
    }
  }

  override fun removeSavedItem(article: Article) {
    launch(Dispatchers.Main) {
      try {
        notifyListenersLoading()
        // The returned collection replaces the whole map, not just the removed article.
        val collection: Collection<Article> = removeSaveForLaterItemUseCase.removeItem(article.sku)
        replaceArticles(collection)
        listeners.forEach { listener: SaveForLaterListener -> listener.onRemoved(article) }
      } catch (e: Exception) {
        notifyListenersError(e)
      }
    }
  }

  override fun saveForLater(article: Article) {
    launch(Dispatchers.Main) {
      try {
        notifyListenersLoading()
        val response: CartResponse = saveForLaterUseCase.saveItem(article.sku)
        cartManager.updateCart(response)
        // As in moveToCart, a null savedItems means no onSaved.
        response.savedItems?.let { savedItems: Collection<Article> ->
          replaceArticles(savedItems)
          listeners.forEach { listener: SaveForLaterListener ->
            listener.onSaved(article)
          }
        }
      } catch (e: Exception) {
        notifyListenersError(e)
      }
    }
  }

  /**
   * Takes the saved items from the cart manager's collections, and listeners are not notified.
   */
  override fun onCartChanged() {
    replaceArticles(cartManager.cartCollections.savedItems)
  }
}
