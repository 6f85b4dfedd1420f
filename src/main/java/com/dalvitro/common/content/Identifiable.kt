/*
 * A contract for any type that exposes a string identifier.
 */
package com.dalvitro.common.content

interface Identifiable {
    val identifier: String
}
