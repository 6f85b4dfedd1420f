/*
 * Event that carries the SKU of a selected article.
 */
package app.events

import com.dalvitro.android.data.rxbus.IRxEvent

class ArticleSelectedEvent(val sku: String) : IRxEvent
