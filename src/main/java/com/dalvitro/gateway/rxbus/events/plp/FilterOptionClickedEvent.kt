package com.dalvitro.gateway.rxbus.events.plp

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.filters.FilterOption

/**
 * A filter option was tapped in the filter drawer.
 */
class FilterOptionClickedEvent(val option: FilterOption) : IRxEvent
