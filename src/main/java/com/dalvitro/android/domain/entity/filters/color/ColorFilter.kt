/*
 * Represents a color filter and its options as a Parcelable. writeToParcel writes the key, name
 * and type, then multiSelect as 1 or 0, then the option count followed by each option. CREATOR
 * reads them back in that same order.
 */
package com.dalvitro.android.domain.entity.filters.color

import android.os.Parcel
import android.os.Parcelable
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterType

data class ColorFilter(override val key: String, override val name: String, @FilterType override val type: Int, val multiSelect: Boolean, val options: List<ColorFilterOption>) : Filter {

    override val trackingValue: String?
        get() = options.filter { it.isSelected }.takeIf { it.isNotEmpty() }?.joinToString(separator = ",") { it.optionKey }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        writeString(name)
        writeInt(type)
        writeInt(if (multiSelect) 1 else 0)
        // The count comes before the options so the reader knows how many to rebuild.
        writeInt(options.size)
        options.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ColorFilter> = object : Parcelable.Creator<ColorFilter> {
            override fun createFromParcel(parcel: Parcel): ColorFilter = ColorFilter(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0,
                    (0 until parcel.readInt()).map { ColorFilterOption.CREATOR.createFromParcel(parcel) }
            )


            override fun newArray(size: Int): Array<ColorFilter?> = arrayOfNulls(size)
        }
    }
}
