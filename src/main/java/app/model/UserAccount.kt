/*
 * Holds a user's id, email, first name, hash, type, gender and Google association flag, and
 * parcels them as six strings followed by one int flag. The private constructor reads them back in
 * the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class UserAccount(
    val uid: String,
    private val email: String,
    private val firstName: String,
    val hash: String,
    val type: String,
    val gender: Gender2,
    val isGoogleAssociation: Boolean
) : Parcelable {
    /**
     * Every string must be non-null. The gender string must exactly match a Gender2 constant name,
     * such as MALE, or valueOf throws.
     */
    private constructor(parcel: Parcel) : this(
        uid = parcel.readString()!!,
        email = parcel.readString()!!,
        firstName = parcel.readString()!!,
        hash = parcel.readString()!!,
        type = parcel.readString()!!,
        gender = Gender2.valueOf(parcel.readString()!!),
        isGoogleAssociation = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(uid)
            writeString(email)
            writeString(firstName)
            writeString(hash)
            writeString(type)
            // Gender is written as its constant name rather than its shortCode, which is why the
            // read side uses valueOf.
            writeString(gender.name)
            writeInt(if (isGoogleAssociation) 1 else 0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<UserAccount> {
        override fun createFromParcel(parcel: Parcel) = UserAccount(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserAccount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccount> = ParcelCreator()
    }
}
