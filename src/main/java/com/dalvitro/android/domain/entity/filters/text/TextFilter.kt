/*
 * Models a filter whose choices are text options and reports which of them are selected. It also
 * writes itself to a Parcel and rebuilds itself from one. Writing goes in this order: key, name,
 * type, the multi-select flag, the option count, then each option through its own writeToParcel.
 * CREATOR reads the same order back and uses the count to rebuild the options, so both sides must
 * change together.
 */
package com.dalvitro.android.domain.entity.filters.text

import android.os.Parcel
import android.os.Parcelable

import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterType

data class TextFilter(
    override val key: String,
    override val name: String,
    @FilterType override val type: Int,
    val multiSelect: Boolean,
    val options: List<TextFilterOption>,
) : Filter {

    /**
     * Joins the keys of the selected options in list order, or gives null when none is selected.
     * For example, options a (selected), b and c (selected) give "a,c".
     */
    override val trackingValue: String?
        get() {
            val selectedOptions: MutableList<TextFilterOption> = mutableListOf()
            options.forEach {
                if (it.isSelected) {
                    selectedOptions.add(it)
                }
            }
            var trackingValue: String? = null
            if (selectedOptions.isNotEmpty()) {
                trackingValue = selectedOptions.joinToString(",") { it.optionKey }
            }
            return trackingValue
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeInt(type)
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (multiSelect) 1 else 0)
        // The count comes before the options so the reader knows how many option records follow in
        // the stream.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFilter> = object : Parcelable.Creator<TextFilter> {
            override fun createFromParcel(source: Parcel): TextFilter {
                // The !! throws if the parcel holds a null string at this position.
                val key = source.readString()!!
                val name = source.readString()!!
                val type = source.readInt()
                val multiSelect = source.readInt() != 0
                val optionsSize = source.readInt()
                val options = mutableListOf<TextFilterOption>()

                // A count of zero yields an empty option list.
                for (i in 0 until optionsSize) {
                    options.add(TextFilterOption.CREATOR.createFromParcel(source))
                }

                return TextFilter(key, name, type, multiSelect, options)
            }

            override fun newArray(size: Int): Array<TextFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
