/*
 * Runs Google sign-in from a fragment. registerSignIn registers an activity-result launcher and
 * stores it in the shared signInLauncher field, and startSignIn later launches the client's
 * sign-in intent through it. Results reach SignInResultCallback, which passes them to
 * handleSignInResult to build a third-party authentication value or report an error.
 * registerSignIn must run before startSignIn, or nothing is launched.
 */
package app.auth.google

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.resources4.StyleIds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.entity.authentication.AuthenticationType

object GoogleSignInHelper {
    /**
     * Holds the launcher from the latest registerSignIn call. It is null before registration and
     * after that fragment is destroyed, and startSignIn then launches nothing.
     */
    private var signInLauncher: ActivityResultLauncher<Intent>? = null
    fun startSignIn(fragment: Fragment) {
        val activity = fragment.requireActivity()
        // Requests an ID token for the app's client ID plus email and profile, which supply the
        // values copied into the authentication value.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(StyleIds.googleClientId))
                .requestEmail()
                .requestProfile()
                .build()
        val client = GoogleSignIn.getClient(activity, gso)
        // An account left from an earlier session is reset on the client first
        if (GoogleSignIn.getLastSignedInAccount(fragment.requireActivity()) != null) {
            client.signOut()
        }
        try {
            // A launch failure is recorded and shown to the user as a long toast instead of
            // propagating.
            signInLauncher?.launch(client.signInIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            Toast.makeText(fragment.requireContext(), fragment.getString(StyleIds.signInError), Toast.LENGTH_LONG).show()
        }
    }

    fun registerSignIn(
        fragment: Fragment,
        onSuccess: (AuthenticationType.ThirdParty) -> Unit,
        onError: () -> Unit
    ) {
        // AndroidX allows this registration only while the fragment is still being created, so
        // registerSignIn belongs in its setup.
        val launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(
                fragment = fragment,
                onSuccess = onSuccess,
                onError = onError
            )
        )
        signInLauncher = launcher
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && signInLauncher === launcher) {
                signInLauncher = null
            }
        })
    }

    private class SignInResultCallback(
        private val fragment: Fragment,
        private val onSuccess: (AuthenticationType.ThirdParty) -> Unit,
        private val onError: () -> Unit
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            handleSignInResult(fragment, result.data, onSuccess, onError)
        }
    }

    private fun handleSignInResult(
        fragment: Fragment,
        intent: Intent?,
        onSuccess: (AuthenticationType.ThirdParty) -> Unit,
        onError: () -> Unit
    ) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(intent)
        try {
            val account = task.getResult(ApiException::class.java)

            // A missing value is passed on as empty text.
            val authenticationType = AuthenticationType.ThirdParty(
                email = account.email.orEmpty(),
                name = account.displayName.orEmpty(),
                providerToken = account.idToken.orEmpty(),
                lastname = account.familyName.orEmpty())
            onSuccess(authenticationType)
        } catch (e: ApiException) {
            // onError runs on every failure, including a user cancel. Only other status codes are
            // logged and shown as a toast, so backing out of the picker stays silent.
            onError()
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                FirebaseCrashlytics.getInstance().log("Error after selecting Sign-in with Google")
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(fragment.requireContext(), fragment.getString(StyleIds.signInError), Toast.LENGTH_LONG).show()
            }
        }
    }
}
