/*
 * Represents one selectable option of a filter, tagged with its parent filter key and with whether
 * that parent allows several selections, and moves it through parcels. Four strings are written
 * and then two boolean ints, and the private constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class FilterOption2(
    private val optionKey: String,
    val optionValue: String,
    val parentFilterKey: String,
    private val label: String,
    private val isSelected: Boolean,
    private val isParentFilterMultiSelect: Boolean
) : Parcelable {
    /**
     * Each of the four strings is asserted non-null, so a parcel holding a null string in any of
     * those slots throws here. Each boolean is true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        optionKey = parcel.readString()!!,
        optionValue = parcel.readString()!!,
        parentFilterKey = parcel.readString()!!,
        label = parcel.readString()!!,
        isSelected = parcel.readInt() != 0,
        isParentFilterMultiSelect = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(optionKey)
            writeString(optionValue)
            writeString(parentFilterKey)
            writeString(label)
            // The selection flag is written before the multi-select flag. Swapping these lines
            // without swapping the reads would silently exchange the two values.
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isParentFilterMultiSelect) 1 else 0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<FilterOption2> {
        override fun createFromParcel(parcel: Parcel) = FilterOption2(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FilterOption2>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption2> = ParcelCreator()
    }
}
