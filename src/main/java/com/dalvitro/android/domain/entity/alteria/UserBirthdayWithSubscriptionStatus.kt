/*
 * Two independent flags, birthday entered and newsletter subscribed, both required with no
 * defaults.
 */
package com.dalvitro.android.domain.entity.alteria

data class UserBirthdayWithSubscriptionStatus(
        val birthdayEntered: Boolean,
        val subscribedToHcNewsletter: Boolean
)
