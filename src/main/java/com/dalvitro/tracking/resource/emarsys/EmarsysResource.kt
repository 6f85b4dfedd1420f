/*
 * Bridges app tracking to the Emarsys SDK. Construction does one-time SDK setup, creates the push
 * channel and registers in-app and push click handlers. The adapter methods forward events,
 * contact, push token and application code changes to the SDK. State is shared through the session
 * object (setup flag, login, contact field, push token) and through the current consents, which
 * gate event tracking and contact updates. Clicked messages become deep link hooks, run by the
 * hook manager on a background coroutine.
 */
package com.dalvitro.tracking.resource.emarsys

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import build.BuildConfig
import com.emarsys.config.EmarsysConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.manager.HookManager
import com.dalvitro.tracking.util.EmarsysUtils
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.config4.TrackingConsents
import app.analytics2.AnalyticsUserData
import app.analytics2.DeepLinkData
import app.deeplink.DeepLinkHook
import io.BaseEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import com.emarsys.Emarsys
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.predict.PredictApi

@Instrumented
class EmarsysResource(
  private val application: Application,
  private val session: AnalyticsUserData,
  private val hookManager: HookManager,
  private val buildContext: ContentRepository
) : BaseEventTracker(),
  EmarsysAdapter,
  CoroutineScope {

  /**
   * Starts from the repository's site consents and is replaced by onConsentsChanged; trackEvent
   * and setContactField read it.
   */
  private var consents: TrackingConsents = buildContext.site
  private var job: Job = Job()

  init {
    // The flag lives on the session, not the instance, so a second instance sharing that session
    // skips setup, channel creation and handler registration.
    if (!session.isAlreadyInitialized) {
      session.isAlreadyInitialized = true
      val config = EmarsysUtils.getApplicationCode(application, buildContext.locale.code)
      Emarsys.setup(
        EmarsysConfig(
          application,
          config,
          "YOUR_MERCHANT_ID",
        )
      )
      // Creating the channel and registering handlers only after setup means the SDK is configured
      // before any callback can fire.
      createNotificationChannel2()
      registerEventHandlers()
    }
  }

  private fun handleDeepLink(deepLink: String, type: String) {
    // launch returns at once, so the hook runs on Dispatchers.Default rather than on the thread of
    // the SDK callback.
    launch {
      val bundle = Bundle()
      bundle.putString("com.dalvitro.common.content.constant.ACTION", "com.dalvitro.tracking.event.EMARSYS_DEEP_LINK_EVENT")
      bundle.putString("com.dalvitro.common.content.constant.DATA", deepLink)
      bundle.putString("com.dalvitro.common.content.constant.EXTRA", type)
      hookManager.execute(DeepLinkHook::class.java, bundle)
    }
  }

  private fun handleInAppMessage(eventName: String, json: JSONObject?) {
    trackEvent(eventName, null)
    var deepLink: String? = null
    try {
      // A null payload leaves deepLink null, and JSONObject.getString throws when "deeplink" is
      // missing, so in either case no deep link is raised.
      deepLink = json?.getString("deeplink")
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
    if (deepLink != null) {
      handleDeepLink(deepLink, "inAppMessageClicked")
    }
  }

  private fun handlePushMessage(json: JSONObject?) {
    val deepLink: String
    deepLink = try {
      GsonInstrumentation.fromJson(Gson(), json?.getString("u"), DeepLinkData::class.java)?.deeplink ?: ""
    } catch (ex: Exception) {
      // Falls back to a locale-specific default link when the payload can't be parsed
      "shopapp://" + buildContext.locale.code + "/ib"
    }
    handleDeepLink(deepLink, "pushMessageClicked")
  }

  private fun registerEventHandlers() {
    Emarsys.inApp
      .setEventHandler { _, eventName, json ->
        handleInAppMessage(eventName, json)
      }
    Emarsys.push
      .setNotificationEventHandler { _, _, json ->
        handlePushMessage(json)
      }
  }

  private fun createNotificationChannel2() {
    // Notification channels exist only from API 26; below that nothing is created. Id "150" is the
    // same id that hasNotificationChannel checks.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel = NotificationChannel(
        "150",
        "shopapp",
        NotificationManager.IMPORTANCE_HIGH
      )
      val notificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(notificationChannel)
    }
  }

  override fun subscribeToEvents() {
  }

  override fun trackEvent(name: String, map: Map<String, String>?) {
    if (consents.marketingEnabled) {
      // On a duplicate key the caller's value wins: attributes {a=1} plus map {a=2, b=3} sends
      // {a=2, b=3}.
      val params = map?.let { session.toAttributes() + it } ?: session.toAttributes()
      Emarsys.trackCustomEvent(name, params)
    }
  }

  override fun addEventListener(
    eventName: String?,
    listener: CompletionListener?
  ) {
    // The application code changes only after the push token clear completes, and the stored token
    // is reset first. The listener receives the code change result.
    Emarsys.push
      .clearPushToken {
        session.pushToken = ""
        Emarsys.config
          .changeApplicationCode(eventName, listener)
      }
  }

  override val tracker: PredictApi
    get() = Emarsys.predict

  override fun setContactField(contactField: String) {
    session.isLoggedIn = true
    // isLoggedIn is set even without consent. The stored contact is updated only in the SDK
    // callback, so a repeat call before completion is sent again.
    if (consents.marketingEnabled && contactField != session.contactField) {
      Emarsys.setContact(BuildConfig.EMARSYS_CONTACT_FIELD_ID.toInt(), contactField) {
        session.contactField = contactField
      }
    }
  }

  override fun clearPushToken() {
    Emarsys.push
      .clearPushToken { session.pushToken = "" }
  }

  // The app's own channel is checked regardless of the requested id
  override fun hasNotificationChannel(
    context: Context,
    channelId: String?
  ): Boolean {
    return EmarsysUtils.isNotificationChannelEnabled(context, "150")
  }

  override fun setPushToken(token: String) {
    // An unchanged token is skipped. The callback stores the token and records any reported error
    // to Crashlytics.
    if (token != session.pushToken) {
      Emarsys.push
        .setPushToken(token) { e ->
          session.pushToken = token
          e?.let {
            FirebaseCrashlytics.getInstance().recordException(e)
          }
        }
    }
  }

  override fun logout() {
    Emarsys.clearContact()
    session.isLoggedIn = false
    // Resetting the stored contact lets the next setContactField call reach the SDK again.
    session.contactField = ""
  }

  /**
   * The coroutines from handleDeepLink run under this job on the Default dispatcher.
   */
  override val coroutineContext: CoroutineContext
    get() = job.plus(Dispatchers.Default)

  override fun onConsentsChanged(consents: TrackingConsents) {
    super.onConsentsChanged(consents)
    // Once this is stored, the next trackEvent and setContactField calls use the new consents.
    this.consents = consents
  }

  companion object
}
