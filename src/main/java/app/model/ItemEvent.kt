/*
 * Data class pairing an item id with an event string, parceled as two strings in the order id then
 * event. Equality and copying come from the data class.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ItemEvent(val id: String, val event: String) : Parcelable {
    /**
     * The read order must mirror writeToParcel, and a null in either slot throws at the assertion.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        event = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(event)
        }
    }

    private class ParcelCreator : Parcelable.Creator<ItemEvent> {
        override fun createFromParcel(parcel: Parcel) = ItemEvent(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ItemEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemEvent> = ParcelCreator()
    }
}
