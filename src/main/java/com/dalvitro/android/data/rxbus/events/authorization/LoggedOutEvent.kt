package com.dalvitro.android.data.rxbus.events.authorization

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * Describes an event when the user has logged out
 */
class LoggedOutEvent : IRxEvent
