/*
 * Pairs an id with a name and round-trips both through a parcel, id first and then name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class IdNamePair(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * Both reads use non-null assertions, so a null string in either slot throws when the object
     * is recreated.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
        }
    }

    private class ParcelCreator : Parcelable.Creator<IdNamePair> {
        override fun createFromParcel(parcel: Parcel) = IdNamePair(parcel)

        override fun newArray(size: Int) = arrayOfNulls<IdNamePair>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdNamePair> = ParcelCreator()
    }
}
