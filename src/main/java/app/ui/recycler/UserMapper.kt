/*
 * Maps a domain User to a UserAccount, translating gender and replacing null email, first name and
 * hash with empty strings.
 */
package app.ui.recycler

import app.model.UserAccount
import com.dalvitro.android.domain.entity.authentication.Gender
import com.dalvitro.android.domain.entity.authentication.User

fun com.dalvitro.android.domain.entity.authentication.User.toAccountInfo(isGoogleAssociation: Boolean): UserAccount {
    val gender = when (this.gender) {
        Gender.MALE -> app.model.Gender2.MALE
        Gender.FEMALE -> app.model.Gender2.FEMALE
        Gender.DIVERSE ->  app.model.Gender2.DIVERSE
        else ->  app.model.Gender2.UNKNOWN
    }
    return app.model.UserAccount(
        uid, email?: "", firstName?: "", hash?: "", type.short, gender, isGoogleAssociation
    )
}
