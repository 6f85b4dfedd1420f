/*
 * Exposes a Style through getStyle and also extends v0_2.
 */
package app.ui.style

import kotlin.reflect.jvm.internal.impl.descriptors.v0_2
import style.Style

interface StyleProvider : v0_2 {

    fun getStyle(): Style
}
