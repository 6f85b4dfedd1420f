/*
 * Gender values, each with a one-letter short code, such as UNKNOWN as "u".
 */
package com.dalvitro.android.domain.entity.authentication

enum class Gender(val short: String)  {
    MALE("m"),
    FEMALE("f"),
    DIVERSE("d"),
    UNKNOWN("u")
}
