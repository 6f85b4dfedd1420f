package account

import com.dalvitro.android.data.rxbus.IRxEvent

/** Asks the app to show the signed-in user's account. */
class OpenAccountEvent : IRxEvent
