/*
 * Launches authentication with a redirect and reads a redirect back. createIntent delegates to the
 * activity companion, which uses the Default screen type. parseResult yields a redirect only on
 * RESULT_OK.
 */
package com.dalvitro.account.ui.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.util.getSerializableCompat

class AuthenticationActivityResultContract :
    ActivityResultContract<AuthenticationActivityRedirect, AuthenticationActivityRedirect?>() {
    override fun createIntent(context: Context, input: AuthenticationActivityRedirect): Intent {
        return AuthenticationActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AuthenticationActivityRedirect? {
        // A cancelled or any other result code gives null, even if the intent carries a redirect.
        if (resultCode != Activity.RESULT_OK) return null
        // This is null when no intent comes back or the extra is missing.
        return intent?.extras?.getSerializableCompat(
            "AUTHENTICATION_ACTIVITY_REDIRECT_EXTRA",
            AuthenticationActivityRedirect::class.java
        )
    }
}
