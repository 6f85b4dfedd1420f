/*
 * Gives a zip code string its own type, usually stored as the bare String.
 */
package com.dalvitro.android.domain.repository.address

@JvmInline
value class ZipCode(val value: String)
