package app.ui.recycler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dr.c_2
import hr.k_2

/**
 * Null when there are no arguments or the key is absent.
 */
fun Fragment.stringArgument(key: String): c_2<Fragment, String?> =
    object : c_2<Fragment, String?> {
        override fun a(
            thisRef: Fragment,
            property: k_2<*>
        ): String? = arguments?.getString(key)

    }

/**
 * The containsKey check is needed because getInt returns 0 for a missing key.
 */
fun Fragment.integerArgument(key: String, defaultValue: Int? = null): c_2<Fragment, Int?> =
    object : c_2<Fragment, Int?> {
        override fun a(
            thisRef: Fragment,
            property: k_2<*>
        ): Int? = arguments?.takeIf { it.containsKey(key) }?.getInt(key) ?: defaultValue
    }

/**
 * The default applies both when arguments are null and when the key is missing.
 */
fun Fragment.booleanArgument(key: String, defaultValue: Boolean): c_2<Fragment, Boolean> =
    object : c_2<Fragment, Boolean> {
        override fun a(thisRef: Fragment, property: k_2<*>) =
            arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }

fun Fragment.requiredStringArgument(key: String): c_2<Fragment, String> =
    object : c_2<Fragment, String> {
        override fun a(
            thisRef: Fragment,
            property: k_2<*>
        ): String = requireNotNull(requireArguments().getString(key))
    }

fun FragmentManager.isFragmentResumed(tag: String): Boolean {
    val fragment = n0(tag)
    // A missing tag gives false.
    return fragment != null && fragment.isAdded && fragment.isResumed
}
