/*
 * Asks PushNotificationPermissionRepositoryImpl repeatedly whether to show the push prompt. Each
 * answers() call builds a new repository on the same preferences, so the three sequences run in
 * order and each sees the counts the earlier ones stored.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.persistance.Home24Preferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// when the app asks for the push permission: after a few actions, once a session, later each time
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushPermissionPromptTest {
    private val preferences = Home24Preferences(RuntimeEnvironment.getApplication())

    /**
     * The first run answers true on its second call and the next on its fourth. If granted is
     * true, no call answers true.
     */
    private fun answers(calls: Int, granted: Boolean = false) = PushNotificationPermissionRepositoryImpl(preferences).let { repository ->
        (1..calls).map { repository.checkIfShouldPresentPushNotificationPermission(granted, true) }
    }

    @Test
    fun thePromptComesOnceAtARisingThreshold() {
        assertEquals(listOf(false, true, false), answers(3))
        assertEquals(listOf(false, false, false, true), answers(4))
        assertEquals(List(7) { false }, answers(7, granted = true))
    }
}
