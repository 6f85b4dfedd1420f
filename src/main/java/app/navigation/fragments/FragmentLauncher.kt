/*
 * Opens any BaseFragment subclass inside AnchorFragmentActivity by passing its class name and
 * argument bundle as intent extras.
 */
package app.navigation.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseFragment
import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity

object FragmentLauncher {
    fun <F : BaseFragment> launch(context: Context, fragmentClass: Class<F>, fragmentArguments: Bundle?) {
        val intent = Intent(context, AnchorFragmentActivity::class.java)
        // The arguments may be null; readers must use these exact key strings.
        intent.putExtra("FRAGMENT_EXTRAS_BUNDLE_KEY", fragmentClass.name)
        intent.putExtra("FRAGMENT_ARGS_EXTRAS_BUNDLE_KEY", fragmentArguments)
        context.startActivity(intent)
    }
}
