/*
 * Pairs a nullable code with a Status; being Serializable, it can be passed wherever Java
 * serialization is required.
 */
package com.dalvitro.android.domain.entity.alteria

import java.io.Serializable

data class AlteRia(
        val code: String?,
        val status: Status
) : Serializable {
    enum class Status {
        DISABLED,
        NEED_OPT_IN,
        TEMPORARY_UNAVAILABLE,
        GENERATED,
        UNKNOWN
    }
}
