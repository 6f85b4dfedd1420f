package com.dalvitro.gateway.rxbus.events.plp

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption

/**
 * The filters chosen in the drawer, handed back to the list that opened it.
 */
class FilterSelectionEvent(
    val filters: ArrayList<Filter>? = null,
    val filterOptions: ArrayList<FilterOption>? = null,
) : IRxEvent
