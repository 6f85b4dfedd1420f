/*
 * Holds one action of an inbox message and parcels it as three strings, id, title and url, which
 * Creator reads back in that same order.
 */
package com.dalvitro.android.domain.entity.inbox

import android.os.Parcel
import android.os.Parcelable

data class InboxMessageAction(
    val id: String,
    val title: String,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxMessageAction> = Creator()
    }

    class Creator : Parcelable.Creator<InboxMessageAction> {
        override fun createFromParcel(parcel: Parcel): InboxMessageAction =
            InboxMessageAction(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                url = parcel.readString()
            )

        override fun newArray(size: Int): Array<InboxMessageAction?> = arrayOfNulls(size)
    }
}
