/*
 * Enumerates the two environments, MAIN and TEST, in that order.
 */
package com.dalvitro.common.content

enum class Environment {
    MAIN, TEST
}
