/*
 * Holds a user's name, email and customer number, all non-null strings.
 */
package com.dalvitro.android.domain.repository.authentication

data class UserInfo(val userName: String, val email: String, val customerNumber: String)
