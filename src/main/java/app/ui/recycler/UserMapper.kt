package app.ui.recycler

import app.model.UserAccount
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.authentication.User

fun com.dalvitro.android.domain.entity.authentication.User.toAccountInfo(isGoogleAssociation: Boolean): UserAccount {
    // Any gender not listed becomes UNKNOWN.
    val gender = when (this.gender) {
        Gender.MALE -> com.dalvitro.android.domain.entity.authentication.Gender.MALE
        Gender.FEMALE -> com.dalvitro.android.domain.entity.authentication.Gender.FEMALE
        Gender.DIVERSE ->  com.dalvitro.android.domain.entity.authentication.Gender.DIVERSE
        else ->  com.dalvitro.android.domain.entity.authentication.Gender.UNKNOWN
    }
    return app.model.UserAccount(
        uid, email?: "", firstName?: "", hash?: "", type.short, gender, isGoogleAssociation
    )
}
