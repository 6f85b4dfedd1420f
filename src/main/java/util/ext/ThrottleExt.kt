package util.ext

import bq.o_2
import bq.p_2
import bq.q_2
import fq.a_2
import fq.b_2
import java.util.concurrent.TimeUnit

/**
 * Adds this disposable to [compositeDisposable] and returns it.
 */
fun b_2.addTo(compositeDisposable: a_2): b_2 {
    // Returns this so the call can end a subscription chain.
    compositeDisposable.c(this)
    return this
}

/**
 * Wraps the fixed 500 ms window in a transformer.
 */
fun <T> o_2<T>.throttleFirst(
): o_2<T> = h(throttleFirstTransformer<T>())

private fun <T> throttleFirstTransformer() = q_2<T, T> {
    it.throttleFirstWindow()
}

// Lets only the first item of every 500 ms window through
private fun <T> o_2<T>.throttleFirstWindow(): p_2<T> {
    return J(500, TimeUnit.MILLISECONDS)
}
