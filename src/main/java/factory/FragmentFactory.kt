package factory

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Creates the fragment a single-fragment screen shows; passed along as an intent extra.
 */
fun interface FragmentFactory : Serializable {
    fun createFragment(): Fragment
}
