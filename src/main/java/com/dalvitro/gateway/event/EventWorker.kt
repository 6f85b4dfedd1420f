/*
 * Schedules a background job that takes an order URL, finds the checkout order id in it, loads
 * that order and reports its purchase events. enqueueOrderTracking puts the URL in the work input
 * and waits for a network connection. doWork strips '#' from the URL, reads the id and hands it to
 * trackOrderId, which blocks on the suspend lookup. Every path returns success, so failures are
 * logged rather than retried.
 */
package com.dalvitro.gateway.event

import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.entity.order.Order
import com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import logging.Logger2
import org.json.JSONArray
import app.tracking.EventIntentRouter

class EventWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val eventTracker: EventIntentRouter,
    private val getOrderDetailUseCase: GetOrderDetailUseCase
) : Worker(context, workerParams), CoroutineScope {

    /**
     * Backs coroutineContext on Dispatchers.Default; as a SupervisorJob, one failing child does
     * not cancel its siblings.
     */
    private var scope: CompletableJob = SupervisorJob()

    private val disposables = CompositeDisposable()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Default

    companion object {

        /**
         * enqueueOrderTracking writes the URL under this key and doWork reads it back, so both
         * sides must use the same key.
         */
        private const val KEY_URL = "com.dalvitro.android.event.EventTrackerWorker.orderUrl"

        /**
         * There is no unique work name, so each call adds a separate chain, and two calls with the
         * same URL track the order twice.
         */
        fun enqueueOrderTracking(context: Context, url: String) {
            val inputData = Data.Builder()
            val workRequestBuilder = OneTimeWorkRequestBuilder<EventWorker>()
            val constraintBuilder = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
            inputData.putString(KEY_URL, url)
            workRequestBuilder.setInputData(inputData.build())
            workRequestBuilder.setConstraints(constraintBuilder.build())
            WorkManager.getInstance(context).beginWith(workRequestBuilder.build()).enqueue()
        }
    }

    /**
     * Transaction JSON events are sent before the purchase summary. parseEvents swallows its own
     * errors, so trackPurchase is still called when the JSON is bad.
     */
    private fun trackPurchase(order: Order) {
        parseEvents(order.toTransactionJson())
        eventTracker.trackPurchase(
            order.items.parentSkus(),
            order.grandTotal.amount,
            order.id
        )
    }

    /**
     * If the use case returns null, nothing is tracked. Exceptions are logged, and both outcomes
     * report success.
     */
    private suspend fun trackAsynchronously(checkoutOrderId: String): Result =
        try {
            getOrderDetailUseCase.get(checkoutOrderId)?.let { trackPurchase(it) }
            Result.success()
        } catch (e: Exception) {
            Logger2.logError(e)
            Result.success()
        }

    private fun parseEvents(events: String) {
        try {
            val jsonArrayOrders = JSONArray(events)
            sendEvents(jsonArrayOrders)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * Each element is tried on its own. In a three-item array with a bad second item, items one
     * and three are still tracked.
     */
    private fun sendEvents(array: JSONArray) {
        val ordersSended = array.length()
        for (i in 0 until ordersSended) {
            try {
                eventTracker.trackJson(array.getJSONObject(i))
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    /**
     * A missing id also ends in success, but it is recorded to Crashlytics. runBlocking holds the
     * worker thread until the lookup finishes.
     */
    fun trackOrderId(checkoutOrderId: String?): Result =
        if (checkoutOrderId == null) {
            Result.success().also {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Unable to track order because checkout order id is missing from the query")
                )
            }
        } else {
            runBlocking { trackAsynchronously(checkoutOrderId) }
        }

    override fun onStopped() {
        disposables.dispose()
        super.onStopped()
    }

    // The checkout order id is read from the "cid" query parameter of the order URL
    override fun doWork(): Result = trackOrderId(
        Uri.parse(inputData.getString(KEY_URL)?.replace("#", ""))
            .getQueryParameter("cid")
    )

}
