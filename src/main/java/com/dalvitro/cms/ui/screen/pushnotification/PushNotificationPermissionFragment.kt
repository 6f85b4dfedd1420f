/*
 * Shows the permission prompt as Compose content and, when the user agrees, requests the
 * notification permission at runtime. A grant enqueues a notification work request, fetches the
 * Firebase messaging token for tracking, records the permission event and then finishes the host
 * activity. Deny finishes the activity at once, while a refused permission leaves the sheet open.
 */
package com.dalvitro.cms.ui.screen.pushnotification

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.theme.AppTheme
import app.ui.recycler.setupBottomSheetView
import javax.inject.Inject
import notifications.NotificationRequest
import androidx.work.WorkManager as RequestQueueHelper
import app.tracking.EventIntentRouter

class PushNotificationPermissionFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var eventTracker: EventIntentRouter

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires; a refusal reaches this callback and is ignored.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        if (isPermissionGranted) {
            onPermissionGranted()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so it is rebuilt
            // along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    PushNotificationPermissionScreen(
                        onPermissionClick = {
                            onGrantClick()
                        },
                        onDenyClick = {
                            requireActivity().finish()
                        }
                    )
                }
            }
        }
    }

    private fun onGrantClick() {
        // The request is made only on API 33 or later and only while the check returns something
        // other than 0, the granted value; otherwise the click changes nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            ) != 0
        ) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    private fun onPermissionGranted() {
        // RequestQueueHelper is the WorkManager alias, so the request is queued for background
        // execution rather than run here.
        val requestQueueHelper = RequestQueueHelper.getInstance(requireContext())
        val emarsysNotificationRequest =
            NotificationRequest.create()
        requestQueueHelper.enqueue(emarsysNotificationRequest)
        // The token arrives asynchronously, so the tracking and finish steps below run only once
        // the task completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            when {
                task.isSuccessful -> {
                    val token = task.result
                    eventTracker.trackTokenRefresh(token)
                }
                else -> {
                    val exception = task.exception
                    val message = "Push token could not be received - $exception"
                    // On failure the message goes to the Crashlytics log, and the exception is
                    // recorded only when the task holds one.
                    FirebaseCrashlytics
                        .getInstance()
                        .log(message)
                    exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            }
            eventTracker.trackNotificationPermission()
            // This is null-safe because the callback can run after the fragment has left its
            // activity.
            activity?.finish()
        }
    }

    companion object {
        fun newInstance() = PushNotificationPermissionFragment()
    }
}
