/*
 * Represents one selectable text choice. It carries its parent filter's key, type and multi-select
 * flag, plus a mutable selection flag that TextFilter reads to build its tracking value. label()
 * shows optionValue. The Parcel form is six values in a fixed order, three strings followed by
 * three ints, and CREATOR reads them back in that same order.
 */
package com.dalvitro.android.domain.entity.filters.text

import android.os.Parcel
import android.os.Parcelable

import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.FilterType

data class TextFilterOption (
    override val optionKey: String,
    override val optionValue: String,
    override val parentFilterKey: String,
    @FilterType override val parentFilterType: Int,
    override val isParentFilterMultiSelect: Boolean,
    override var isSelected: Boolean = false
) : FilterOption {
    override fun label(): String {
        return optionValue
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * TextFilter writes options back to back, so each option must write exactly the six values
     * that createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionKey)
        dest.writeString(optionValue)
        dest.writeString(parentFilterKey)
        dest.writeInt(parentFilterType)
        dest.writeInt(if (isParentFilterMultiSelect) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFilterOption> =
            object : Parcelable.Creator<TextFilterOption> {
                // Kotlin evaluates named arguments in the order they are written, so this listing
                // order is the order the parcel is read in.
                override fun createFromParcel(parcel: Parcel): TextFilterOption {
                    return TextFilterOption(
                        optionKey = parcel.readString()!!,
                        optionValue = parcel.readString()!!,
                        parentFilterKey = parcel.readString()!!,
                        parentFilterType = parcel.readInt(),
                        isParentFilterMultiSelect = parcel.readInt() != 0,
                        isSelected = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TextFilterOption?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
