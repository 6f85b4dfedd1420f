/*
 * Reads the fragment's required alteRiaCode string from an argument Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * value.
 */
package com.dalvitro.account.ui.screen.profile.membership

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Built from the fragment's argument Bundle. alteRiaCode is required and never null.
 */
data class ProfileMembershipFragmentArgs(
    val alteRiaCode: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATED_IDENTITY_EQUALS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileMembershipFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = ProfileMembershipFragmentArgs::class.java.classLoader
            val __alteRiaCode : String?
            if (bundle.containsKey("alteRiaCode")) {
                __alteRiaCode = bundle.getString("alteRiaCode")
                if (__alteRiaCode == null) {
                    throw IllegalArgumentException("Argument \"alteRiaCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alteRiaCode\" is missing and does not have an android:defaultValue")
            }
            return ProfileMembershipFragmentArgs(__alteRiaCode)
        }
    }
}
