/*
 * Single-method callback taking two strings, so it can be written as a lambda.
 */
package app.callback

import app.core.di.DeepLinkContract

fun interface PairListener : DeepLinkContract {

    fun accept(first: String, second: String)
}
