/*
 * Carries an id with an on/off flag across Android parcels. writeToParcel writes the id first and
 * then the flag, and the private constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckState(val id: String, val enable: Boolean) : Parcelable {
    /**
     * Any nonzero int reads back as true. A null id in the parcel throws at the non-null
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        enable = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeInt(if (enable) 1 else 0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<CheckState> {
        override fun createFromParcel(parcel: Parcel) = CheckState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CheckState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckState> = ParcelCreator()
    }
}
