/*
 * Single-method listener through which a selected FilterOption is reported.
 */
package productlist

import com.dalvitro.android.domain.entity.filters.FilterOption

interface FilterOptionCallback {

    fun onFilterOptionSelected(filterOption: FilterOption)
}
