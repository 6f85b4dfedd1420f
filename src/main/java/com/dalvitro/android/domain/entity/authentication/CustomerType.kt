/*
 * Customer categories, each mapped to a lowercase short string.
 */
package com.dalvitro.android.domain.entity.authentication

enum class CustomerType(val short: String) {
    PRIVATE(short = "private"),
    BUSINESS(short = "business"),
    UNKNOWN(short = "unknown")
}
