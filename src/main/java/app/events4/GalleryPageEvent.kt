/*
 * Event that carries the article detail presenter whose gallery page it concerns.
 */
package app.events4

import app.article.ArticleDetailPresenter
import com.dalvitro.android.data.rxbus.IRxEvent

class GalleryPageEvent(val article: ArticleDetailPresenter) : IRxEvent
