/*
 * A contract for a named command that runs suspending work on a Bundle.
 */
package com.dalvitro.common.content

import android.os.Bundle

interface ContentCommand {
    val name: String
    suspend fun execute(bundle: Bundle)
}
