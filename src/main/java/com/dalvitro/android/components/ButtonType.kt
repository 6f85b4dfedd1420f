/*
 * Defines three button styles as singleton objects and maps a nullable string key to one of them.
 */
package com.dalvitro.android.components

sealed interface ButtonType {
    data object PrimaryButtonType : ButtonType
    data object SecondaryButtonType : ButtonType
    data object BlackButtonType : ButtonType

    companion object Factory {
        /**
         * Null, or any string other than these exact lowercase keys, falls back to
         * PrimaryButtonType instead of failing.
         */
        fun fromType(type: String?): ButtonType {
            return when (type) {
                "primary" -> PrimaryButtonType
                "secondary" -> SecondaryButtonType
                "black" -> BlackButtonType
                else -> PrimaryButtonType
            }
        }
    }
}
