/*
 * Carries one inbox message and flattens it into an Android Parcel and back. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel must read them in exactly that order,
 * because a Parcel stores no field names. Booleans travel as ints and the action list as a count
 * followed by each action's own parcel form. The nullable updatedAt and expiresAt each travel as a
 * 0/1 presence flag ahead of the long. Adding or reordering a field means changing both methods
 * together.
 */
package com.dalvitro.android.domain.entity.inbox

import android.os.Parcel
import android.os.Parcelable

data class InboxMessage(
    val uId: String,
    val collapseId: String? = null,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val read: Boolean,
    val pinned: Boolean,
    val actions: List<InboxMessageAction>,
    val receivedAt: Long,
    val updatedAt: Long?,
    val expiresAt: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uId)
        out.writeString(collapseId)
        out.writeString(title)
        out.writeString(body)
        out.writeString(imageUrl)
        out.writeInt(if (read) 1 else 0)
        out.writeInt(if (pinned) 1 else 0)

        val actions = this.actions
        // The count tells the reader how many InboxMessageAction records to read back from the
        // same parcel.
        out.writeInt(actions.size)
        for (a in actions) a.writeToParcel(out, flags)
        out.writeLong(receivedAt)
        // A present value writes 1 and then the long, while null writes only 0. For example,
        // updatedAt = 5 writes 1 and then 5.
        updatedAt?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)

        expiresAt?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxMessage> = Creator()
    }

    class Creator : Parcelable.Creator<InboxMessage> {
        override fun createFromParcel(parcel: Parcel): InboxMessage {
            val uId = parcel.readString()
            val collapseId = parcel.readString()
            val title = parcel.readString()
            val body = parcel.readString()
            val imageUrl = parcel.readString()
            val read = parcel.readInt() != 0
            val pinned = parcel.readInt() != 0

            val length = parcel.readInt()
            val actionsArray = ArrayList<InboxMessageAction>(length)
            for (i in 0 until length) {
                actionsArray.add(InboxMessageAction.CREATOR.createFromParcel(parcel))
            }

            val receivedAt = parcel.readLong()
            val hasUpdatedAt = parcel.readInt() != 0
            val updatedAt = if (hasUpdatedAt) parcel.readLong() else null
            val hasExpiresAt = parcel.readInt() != 0
            val expiresAt = if (hasExpiresAt) parcel.readLong() else null

            // A null uId, title or body read from the parcel throws at its !! here, since these
            // fields are non-null.
            return InboxMessage(
                uId!!,
                collapseId,
                title!!,
                body!!,
                imageUrl,
                read,
                pinned,
                actionsArray,
                receivedAt,
                updatedAt,
                expiresAt
            )
        }

        override fun newArray(size: Int): Array<InboxMessage?> = arrayOfNulls(size)
    }
}
