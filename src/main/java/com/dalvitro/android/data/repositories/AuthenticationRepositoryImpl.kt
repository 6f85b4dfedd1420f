package com.dalvitro.android.data.repositories

import com.dalvitro.android.domain.entity.authentication.User
import com.dalvitro.android.domain.repository.authentication.UserInfo

/**
 * A missing first name or email becomes an empty string; uid passes through unchanged.
 */
internal fun User.toUserInfo() = UserInfo(firstName ?: "", email ?: "", uid)
