/*
 * On each ShowAuthWelcomeMessage event, reads the user's first name from the activity's
 * loginManager and shows a welcome message with it; a null name shows nothing.
 */
package com.dalvitro.gateway.ui.presentation.screen.main

import app.ui.recycler.showWelcomeMessage
import com.dalvitro.android.data.rxbus.events.authorization.ShowAuthWelcomeMessage
import io.reactivex.functions.Consumer

class AuthWelcomeMessageConsumer(private val activity: MainFragmentActivity) : Consumer<ShowAuthWelcomeMessage> {
  override fun accept(event: ShowAuthWelcomeMessage) {
    val loginType = activity.loginManager.getUserFirstName()
    loginType?.let { activity.showWelcomeMessage(it) }
  }
}
