/*
 * Copies the seven string fields of a ScreenDetail into a Parcelable so a preview can travel in a
 * Bundle or Intent, and can rebuild a ScreenDetail from them. The ScreenDetail constructor fills
 * the fields. writeToParcel writes them in a fixed order, and CREATOR's createFromParcel reads
 * them back in that order through the Parcel constructor.
 */
package app.preview

import android.os.Parcel
import android.os.Parcelable
import com.dalvitro.common.content.ScreenDetail

class ParcelableVersionPreview : Parcelable {

    companion object CREATOR : Parcelable.Creator<ParcelableVersionPreview> {

        override fun createFromParcel(parcel: Parcel): ParcelableVersionPreview {
            return ParcelableVersionPreview(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableVersionPreview?> {
            return arrayOfNulls(size)
        }

    }

    private var title: String? = null
    private var subtitle: String? = null
    private var imageUrl: String? = null
    private var description: String? = null
    private var label: String? = null
    private var badge: String? = null
    private var price: String? = null

    constructor()

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) {
        title = parcel.readString()
        subtitle = parcel.readString()
        imageUrl = parcel.readString()
        description = parcel.readString()
        label = parcel.readString()
        badge = parcel.readString()
        price = parcel.readString()
    }

    constructor(versionPreview: ScreenDetail) {
        title = versionPreview.title
        subtitle = versionPreview.subTitle
        imageUrl = versionPreview.name
        description = versionPreview.ctaTitle
        label = versionPreview.ctaLink
        badge = versionPreview.deprecatedVersion
        price = versionPreview.updateDeadline
    }

    fun getTitle() = label

    fun getDescription() = description

    fun getSubtitle() = subtitle

    fun getLabel() = title

    /**
     * Passes the fields to ScreenDetail by position. Any null, as left by the no-argument
     * constructor, becomes an empty string.
     */
    fun toVersionPreview() = ScreenDetail(
        title ?: "",
        subtitle ?: "",
        imageUrl ?: "",
        description ?: "",
        label ?: "",
        badge ?: "",
        price ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(badge)
        parcel.writeString(price)
    }
}
