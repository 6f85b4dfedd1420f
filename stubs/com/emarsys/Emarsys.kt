// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): keeps contact, push token and tracked events on the device; nothing is sent.
package com.emarsys

import com.emarsys.config.ConfigApi
import com.emarsys.config.EmarsysConfig
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.inapp.InAppApi
import com.emarsys.mobileengage.api.event.EventHandler
import com.emarsys.predict.PredictApi
import com.emarsys.predict.api.model.PredictCartItem
import com.emarsys.push.PushApi

/**
 * The SDK's entry point. Calls made before [setup] report an [IllegalStateException] to their listener;
 * after it, each call updates the local state and reports success.
 */
object Emarsys {

    /** One tracked event or Predict call, in the order made. */
    data class TrackedEvent(val name: String, val attributes: Map<String, String>)

    private const val MAX_EVENTS = 500

    private var setupConfig: EmarsysConfig? = null
    private var applicationCode: String? = null
    private var contact: Pair<Int, String>? = null
    private var pushToken: String? = null
    internal var notificationEventHandler: EventHandler? = null
        private set
    private var inAppEventHandler: EventHandler? = null
    private val events = ArrayDeque<TrackedEvent>()

    @JvmStatic
    fun setup(config: EmarsysConfig) {
        synchronized(this) {
            setupConfig = config
            applicationCode = config.applicationCode
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setContact(contactFieldId: Int, contactFieldValue: String, completionListener: CompletionListener? = null) {
        complete(completionListener) { contact = contactFieldId to contactFieldValue }
    }

    @JvmStatic
    @JvmOverloads
    fun clearContact(completionListener: CompletionListener? = null) {
        complete(completionListener) { contact = null }
    }

    @JvmStatic
    @JvmOverloads
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?, completionListener: CompletionListener? = null) {
        complete(completionListener) { record(eventName, eventAttributes ?: emptyMap()) }
    }

    @JvmStatic
    val push: PushApi = object : PushApi {
        override fun setPushToken(pushToken: String, completionListener: CompletionListener?) {
            complete(completionListener) { this@Emarsys.pushToken = pushToken }
        }

        override fun clearPushToken(completionListener: CompletionListener?) {
            complete(completionListener) { this@Emarsys.pushToken = null }
        }

        override fun setNotificationEventHandler(eventHandler: EventHandler) {
            synchronized(this@Emarsys) { notificationEventHandler = eventHandler }
        }
    }

    @JvmStatic
    val inApp: InAppApi = object : InAppApi {
        override fun setEventHandler(eventHandler: EventHandler) {
            synchronized(this@Emarsys) { inAppEventHandler = eventHandler }
        }
    }

    @JvmStatic
    val config: ConfigApi = object : ConfigApi {
        override fun changeApplicationCode(applicationCode: String?, completionListener: CompletionListener?) {
            complete(completionListener) {
                // A new application code starts a new app registration: the contact is dropped with it.
                this@Emarsys.applicationCode = applicationCode
                contact = null
            }
        }
    }

    @JvmStatic
    val predict: PredictApi = object : PredictApi {
        override fun trackCart(items: List<PredictCartItem>) {
            complete(null) { record("predict:cart", cartAttributes(items)) }
        }

        override fun trackPurchase(orderId: String, items: List<PredictCartItem>) {
            complete(null) { record("predict:purchase", cartAttributes(items) + ("orderId" to orderId)) }
        }

        override fun trackItemView(itemId: String) {
            complete(null) { record("predict:view", mapOf("itemId" to itemId)) }
        }

        override fun trackSearchTerm(searchTerm: String) {
            complete(null) { record("predict:search", mapOf("searchTerm" to searchTerm)) }
        }

        override fun trackCategoryView(categoryPath: String) {
            complete(null) { record("predict:category", mapOf("categoryPath" to categoryPath)) }
        }
    }

    private fun cartAttributes(items: List<PredictCartItem>): Map<String, String> =
        mapOf("items" to items.joinToString("|") { "i:${it.itemId},p:${it.price},q:${it.quantity}" })

    private fun record(name: String, attributes: Map<String, String>) {
        events.addLast(TrackedEvent(name, attributes))
        while (events.size > MAX_EVENTS) events.removeFirst()
    }

    /**
     * The listener here is told at once, on the calling thread and before the call returns,
     * whereas the SDK reports asynchronously once its request has finished.
     */
    private fun complete(listener: CompletionListener?, change: () -> Unit) {
        val error = synchronized(this) {
            if (setupConfig == null) {
                IllegalStateException("Emarsys.setup must be called first")
            } else {
                change()
                null
            }
        }
        listener?.onCompleted(error)
    }
}
