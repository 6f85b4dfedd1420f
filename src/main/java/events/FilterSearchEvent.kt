package events

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.filters.Filter

/**
 * A search filtered by [filters] was asked for, from [link] with the query parameters in [hashMap].
 */
class FilterSearchEvent(
    val link: String?,
    val searchQueryTitle: String?,
    val filters: List<Filter>,
    val hashMap: HashMap<String, String>?,
    val originalLink: String?
) : IRxEvent
