/*
 * Turns a Style into a StyleProvider; each implementation chooses the provider it returns.
 */
package app.ui.style

import style.Style

interface StyleFactory {

    fun create(style: Style): StyleProvider
}
