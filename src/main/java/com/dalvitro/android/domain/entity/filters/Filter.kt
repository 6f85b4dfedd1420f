/*
 * Common parcelable contract for filters: display name, key, an Int type marked @FilterType and a
 * nullable tracking value.
 */
package com.dalvitro.android.domain.entity.filters

import android.os.Parcelable

interface Filter : Parcelable {
    val name: String
    val key: String
    @FilterType
    val type: Int
    val trackingValue: String?
}
