/*
 * A payload-free IRxEvent that subscribers can only tell apart by its class.
 */
package com.dalvitro.android.data.rxbus

class SignedTokenInvalidEvent: IRxEvent
