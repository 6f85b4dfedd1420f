package com.dalvitro.android.util.apollo

/**
 * Enum class for representing Apollo error codes.
 */
enum class ApolloErrorCode {
    /**
     * Names must match the "code" strings exactly, because they are looked up with valueOf.
     */
    BAD_CREDENTIALS,
    UNAUTHORIZED,
    NOT_FOUND,
    NOT_ACCEPTABLE
}
