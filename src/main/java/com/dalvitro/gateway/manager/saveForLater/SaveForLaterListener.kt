/*
 * Callbacks reporting loading, failure, completed loads, and articles saved, removed or moved to
 * cart.
 */
package com.dalvitro.gateway.manager.saveForLater

import com.dalvitro.android.domain.entity.article.Article

interface SaveForLaterListener {
  fun onLoading()

  fun onError(throwable: Throwable)

  fun onLoaded()

  fun onSaved(article: Article)

  fun onRemoved(article: Article)

  fun onMovedToCart(article: Article)
}
