/*
 * Turns a filtered search request into two rx bus events. First it sends a FilterSearchEvent that
 * carries every argument unchanged, nulls included, and then it sends a FiltersAppliedEvent with
 * no data.
 */
package app.navigation5

import app.resources4.FilterSearchNavigator
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.filters.Filter
import events.FilterSearchEvent
import com.dalvitro.gateway.rxbus.events.plp.FiltersAppliedEvent
import java.util.HashMap

class FilterNavigator(private val rxBus: RxBus) : FilterSearchNavigator {

    override fun openFilteredSearch(link: String?, searchQueryTitle: String?, filters: List<Filter>,
            hashMap: HashMap<String, String>?, originalLink: String?) {
        rxBus.send(FilterSearchEvent(link, searchQueryTitle, filters, hashMap, originalLink))
        rxBus.send(FiltersAppliedEvent())
    }
}
