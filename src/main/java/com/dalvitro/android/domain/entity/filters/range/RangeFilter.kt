/*
 * Models a numeric range filter that also serves as its own single option, holding an optional
 * chosen minimum and maximum within fixed bounds. The range counts as selected once either end is
 * set. trackingValue then fills a missing end from the bounds, and label builds display text from
 * it. Parcel writing and reading mirror each other field by field.
 */
package com.dalvitro.android.domain.entity.filters.range

import android.os.Parcel
import android.os.Parcelable
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.FilterOption
import com.dalvitro.android.domain.entity.filters.FilterType

data class RangeFilter(
  override val key: String,
  override val name: String,
  @FilterType override val type: Int,
  var selectedMin: Int?,
  var selectedMax: Int?,
  var min: Int,
  val max: Int,
  val unit: String?
) : Filter, FilterOption, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    parcel.writeString(name)
    parcel.writeInt(type)
    // Each nullable int is written as a presence flag: 0 alone for null, or 1 followed by the
    // value. createFromParcel checks this flag before reading.
    if (selectedMin == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(selectedMin!!)
    }
    if (selectedMax == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(selectedMax!!)
    }
    parcel.writeInt(min)
    parcel.writeInt(max)
    parcel.writeString(unit)
  }

  override fun describeContents(): Int {
    return 0
  }

  override val isSelected: Boolean
    get() = selectedMin != null || selectedMax != null

  override val optionKey: String
    get() = key

  override val optionValue: String
    get() = trackingValue ?: ""

  override val parentFilterKey: String
    get() = key

  override val parentFilterType: Int
    get() = 2

  override val isParentFilterMultiSelect: Boolean
    get() = false

  override fun label(): String {
    // With name Price, range 0-200 and unit kg, this gives "Price: 0-200 kg".
    return "$name: $trackingValue${if (unit != null) " $unit" else ""}"
  }

  override val trackingValue: String?
    get() = if (isSelected) {
      // Example: with min 0, max 500, selectedMin null and selectedMax 200, the result is "0-200".
      val selectedMin = selectedMin ?: min
      val selectedMax = selectedMax ?: max
      "$selectedMin-$selectedMax"
    } else {
      null
    }

  companion object CREATOR : Parcelable.Creator<RangeFilter> {
    override fun createFromParcel(parcel: Parcel): RangeFilter {
      return RangeFilter(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<RangeFilter?> {
      return arrayOfNulls(size)
    }
  }

}
