package com.dalvitro.gateway.manager.saveForLater

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.gateway.manager.cart.CartListener

/**
 * Extends CartListener so that cart changes can refresh the saved items.
 */
interface SaveForLaterManager : CartListener {
  /**
   * @return article collection
   */
  val articles: Collection<Article>

  /**
   * Load list of saved items
   */
  fun loadSavedItems()

  /**
   * Listeners are notified of every later operation until they are removed.
   */
  fun addListener(listener: SaveForLaterListener)

  fun removeListener(listener: SaveForLaterListener)

  /**
   * Save item for later
   *
   * @param article Product article model
   */
  fun saveForLater(article: Article)

  /**
   * Move saved item to cart
   *
   * @param article Saved item
   */
  fun moveToCart(article: Article)

  /**
   * Remove saved item from list
   *
   * @param article Saved item
   */
  fun removeSavedItem(article: Article)
}
