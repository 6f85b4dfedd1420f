/*
 * Packs a teaser tile (title, subtitle, type, placement and position) into a parcel and rebuilds
 * it from one. The private constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must be changed together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.dalvitro.common.content.TeaserType

class ContentTile(
    val title: String?,
    private val subtitle: String?,
    val type: TeaserType,
    val placement: String? = null,
    val position: Int = 0
) : Parcelable {

    /**
     * Title, subtitle and placement may come back null. The type string must be present and must
     * match a TeaserType constant name, or valueOf throws.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        subtitle = parcel.readString(),
        type = TeaserType.valueOf(parcel.readString()!!),
        placement = parcel.readString(),
        position = parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(subtitle)
            // The enum travels as its constant name, so reading it back depends on that name still
            // matching a TeaserType constant.
            writeString(type.name)
            writeString(placement)
            writeInt(position)
        }
    }

    private class ParcelCreator : Parcelable.Creator<ContentTile> {
        override fun createFromParcel(parcel: Parcel) = ContentTile(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ContentTile>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTile> = ParcelCreator()
    }
}
