/*
 * A payload-free IRxEvent, distinguished from other bus events only by its class.
 */
package com.dalvitro.android.data.rxbus

class UserUnauthorizedEvent: IRxEvent
