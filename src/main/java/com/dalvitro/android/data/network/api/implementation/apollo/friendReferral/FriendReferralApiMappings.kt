/*
 * Converts referral page query responses into domain entities without failing on missing data:
 * each absent field falls back to an empty string, false or zero. The registration mapper reads
 * the texts and icon from content.referralRegistrationPage and the validity flag from the top
 * level of the data; the invitation mapper reads only from user.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.friendReferral

import com.dalvitro.android.domain.entity.friendReferral.FriendReferralIcon
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralInvitation
import com.dalvitro.android.domain.entity.friendReferral.FriendReferralRegistration
import com.apollographql.apollo.api.Response
import queries.ReferralInvitationPageQuery
import queries.ReferralRegistrationPageQuery

fun Response<ReferralRegistrationPageQuery.Data>.mapToDomain(): FriendReferralRegistration {
    return FriendReferralRegistration(
            offerText = data?.content?.referralRegistrationPage?.offerText ?: "",
            disclaimerText = data?.content?.referralRegistrationPage?.disclaimerText ?: "",
            isValidReferralId = data?.isValidReferralId ?: false,
            icon = FriendReferralIcon(
                    url = data?.content?.referralRegistrationPage?.topIcon?.url ?: "",
                    width = data?.content?.referralRegistrationPage?.topIcon?.width ?: 0,
                    height = data?.content?.referralRegistrationPage?.topIcon?.height ?: 0
            )
    )
}

fun Response<ReferralInvitationPageQuery.Data>.mapToDomain(): FriendReferralInvitation {
    return FriendReferralInvitation(
            referralLink = data?.user?.referralLink ?: "",
            referralAllowed = data?.user?.referralAllowed ?: false
    )
}
