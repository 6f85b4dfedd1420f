/*
 * Holds a LinkedHashSet, in listed order, of b_2.m applied to six z_2 constants.
 */
package app.keys

import kotlin.reflect.jvm.internal.impl.load.java.z_2
import zr.b_2

object KeyCodeSets {
    private val keyCodes: Set<b_2> = listOf(
        z_2.a, z_2.i, z_2.j,
        z_2.d, z_2.e, z_2.g,
    ).mapTo(LinkedHashSet()) { b_2.m(it) }


    fun getKeyCodes() = keyCodes
}
