package com.dalvitro.android.data.rxbus.events.authorization

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * This event signals to show overlay popup about results of friend referring log in or sign up
 *  "isRegisterSuccess" signs whether register was successful or not
 */
data class ShowOverlayPopupForFriendReferral(
    val isRegisterSuccess: Boolean
) : IRxEvent
