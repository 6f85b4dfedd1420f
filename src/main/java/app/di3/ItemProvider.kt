/*
 * Single-method supplier of an AppLifecycle, writable as a lambda.
 */
package app.di3

import app.core.di.AppLifecycle

fun interface ItemProvider {
    fun provide(): AppLifecycle
}
