package com.dalvitro.android.data.rxbus

/**
 * Base interface describing an event
 */
interface IRxEvent
