/*
 * Holds an optional title and value that can be set only through its constructors, and parcels
 * them as two nullable strings. Unlike the other models here, its companion object is itself the
 * creator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class KeyValue() : Parcelable {
    var title: String? = null
        private set
    var value: String? = null
        private set

    /**
     * Reads title before value, matching writeToParcel, and leaves null strings as null.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        value = parcel.readString()
    }

    constructor(title: String, value: String) : this() {
        this.title = title
        this.value = value
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }


    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel) = KeyValue(parcel)
        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }


}
