package presentation.base

import java.io.Serializable

/**
 * Creates a presenter, for example again after the view was recreated. Kept in saved state, so it
 * is [Serializable].
 */
fun interface PresenterFactory<P> : Serializable {
    fun create(): P
}
