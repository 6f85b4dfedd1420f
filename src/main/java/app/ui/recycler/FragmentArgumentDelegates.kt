/*
 * Provides property delegates that read the Fragment's arguments Bundle on every access instead of
 * caching a value. There is also a check for whether a tagged fragment is added and resumed.
 */
package app.ui.recycler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Yields null when there are no arguments or when the key is absent.
 */
fun Fragment.stringArgument(key: String): ReadOnlyProperty<Fragment, String?> =
    object : ReadOnlyProperty<Fragment, String?> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): String? = arguments?.getString(key)

    }

fun Fragment.integerArgument(key: String, defaultValue: Int? = null): ReadOnlyProperty<Fragment, Int?> =
    object : ReadOnlyProperty<Fragment, Int?> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): Int? = arguments?.takeIf { it.containsKey(key) }?.getInt(key) ?: defaultValue
    }

fun Fragment.booleanArgument(key: String, defaultValue: Boolean): ReadOnlyProperty<Fragment, Boolean> =
    object : ReadOnlyProperty<Fragment, Boolean> {
        // defaultValue covers both null arguments and a missing key.
        override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }

fun Fragment.requiredStringArgument(key: String): ReadOnlyProperty<Fragment, String> =
    object : ReadOnlyProperty<Fragment, String> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): String = requireNotNull(requireArguments().getString(key))
    }

fun FragmentManager.isFragmentResumed(tag: String): Boolean {
    val fragment = findFragmentByTag(tag)
    // False when no fragment has the tag, or when the fragment is found but is not added or not
    // resumed.
    return fragment != null && fragment.isAdded && fragment.isResumed
}
