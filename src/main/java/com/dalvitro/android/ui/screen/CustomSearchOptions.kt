/*
 * Carries a search input hint and an optional filter query as a Parcelable. writeToParcel and
 * createFromParcel must keep the same order, hint first and then filter query, or the fields swap
 * when read back.
 */
package com.dalvitro.android.ui.screen

import android.os.Parcel
import android.os.Parcelable

data class CustomSearchOptions(
    val searchInputHint: String,
    val filterQuery: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchInputHint)
        out.writeString(filterQuery)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomSearchOptions> =
            object : Parcelable.Creator<CustomSearchOptions> {
                override fun createFromParcel(parcel: Parcel): CustomSearchOptions =
                    CustomSearchOptions(
                        parcel.readString()!!,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<CustomSearchOptions?> = arrayOfNulls(size)
            }
    }
}
