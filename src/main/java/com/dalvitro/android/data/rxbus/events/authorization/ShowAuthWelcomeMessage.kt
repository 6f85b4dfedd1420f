package com.dalvitro.android.data.rxbus.events.authorization

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * This event is triggered when a user need to see a welcome message
 */
class ShowAuthWelcomeMessage : IRxEvent
