/*
 * Holds a user's profile fields, with helpers that format the birth date and join the names.
 */
package com.dalvitro.android.domain.entity.profile

import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.alteria.AlteRia
import logging.Logger2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UserProfile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val gender: Gender,
    val birthDate: Date?,
    val userId: String,
    val shippingAddressZipCode: String?,
    val alteRia: AlteRia?
) {

    /**
     * Returns empty when birthDate is null or formatting throws, passing the exception to
     * Logger2.d.
     */
    fun getBirthDateFormatted(): String {
        birthDate?.let {
            // Example: 5 March 1990 gives 05.03.1990.
            val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            return try {
                formatter.format(it)
            } catch (e: Exception) {
                Logger2.d(e)
                ""
            }
        } ?: return ""
    }

    /**
     * An empty lastName leaves a trailing space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
