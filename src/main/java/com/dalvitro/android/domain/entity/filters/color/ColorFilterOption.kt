/*
 * Represents one selectable color choice in a filter and converts it to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, or every later field would be read into the wrong property. label shows the option's
 * value.
 */
package com.dalvitro.android.domain.entity.filters.color

import android.os.Parcel
import android.os.Parcelable
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.FilterType

data class ColorFilterOption(
  override val optionKey: String,
  override val optionValue: String,
  override val parentFilterKey: String,
  @FilterType override val parentFilterType: Int,
  override val isParentFilterMultiSelect: Boolean,
  override var isSelected: Boolean = false,
  val imageUrl: String,
  val legacyColorCode: String = ""
) : FilterOption, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(optionKey)
    parcel.writeString(optionValue)
    parcel.writeString(parentFilterKey)
    parcel.writeInt(parentFilterType)
    // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any nonzero
    // value as true.
    parcel.writeInt(if (isParentFilterMultiSelect) 1 else 0)
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeString(imageUrl)
    parcel.writeString(legacyColorCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun label() = optionValue

  companion object CREATOR : Parcelable.Creator<ColorFilterOption> {
    override fun createFromParcel(parcel: Parcel): ColorFilterOption {
      // Reads fields in exactly the order writeToParcel wrote them. The !! holds because every
      // string property here has a non-null type, so a non-null value was always written.
      return ColorFilterOption(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<ColorFilterOption?> {
      return arrayOfNulls(size)
    }
  }


}
