package com.dalvitro.android.domain.entity.authentication

import com.dalvitro.android.domain.entity.alteria.AlteRia
import java.io.Serializable

data class User(
    val uid: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val hash: String?,
    val type: CustomerType,
    val gender: Gender,
    val alteRia: AlteRia?
): Serializable {
    /**
     * A null firstName or lastName becomes empty, e.g. "Anna" and "Smith" give "Anna Smith".
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}"

    /**
     * Membership needs a non-null code, not merely a non-null alteRia.
     */
    val isAlteRiaMember: Boolean
        get() = alteRia?.code != null
}
