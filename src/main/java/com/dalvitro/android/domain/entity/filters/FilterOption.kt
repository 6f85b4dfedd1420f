/*
 * Describes one selectable, parcelable option, carrying its parent filter's type, key and
 * multi-select flag so it can be handled without the parent.
 */
package com.dalvitro.android.domain.entity.filters

import android.os.Parcelable

interface FilterOption : Parcelable {
    @FilterType
    val parentFilterType: Int
    val parentFilterKey: String
    val isParentFilterMultiSelect: Boolean
    val optionKey: String
    val optionValue: String
    val isSelected: Boolean

    fun label(): String
}
