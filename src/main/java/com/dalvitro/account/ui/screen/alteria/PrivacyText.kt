/*
 * Extension that fills a TextView with a string resource in which two link substrings become
 * clickable. One link opens settings and the other opens the account screen, both through the
 * navigator, with the activity passed along.
 */
package com.dalvitro.account.ui.screen.alteria

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.resources4.StyleIds
import app.ui.recycler.clickableSubstring
import ui.AccountNavigator

fun TextView.setPrivacyAndTermsText(activity: FragmentActivity, coordinator: AccountNavigator,
                                    @Suppress("SameParameterValue") textRes: Int) {
    val privacyText = SpannableString(activity.getString(textRes))
    privacyText.clickableSubstring(activity, activity.getString(StyleIds.checkboxPrivacyLink),
            onClick = { coordinator.openSettings(activity) })
    privacyText.clickableSubstring(activity, activity.getString(StyleIds.checkboxTermsLink),
            onClick = { coordinator.openAccountScreen(activity) })
    text = privacyText
    // Without a LinkMovementMethod, the clickable spans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
