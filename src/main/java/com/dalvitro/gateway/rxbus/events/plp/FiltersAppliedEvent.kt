package com.dalvitro.gateway.rxbus.events.plp

import com.dalvitro.android.data.rxbus.IRxEvent

/**
 * The drawer's selection was applied.
 */
class FiltersAppliedEvent : IRxEvent
