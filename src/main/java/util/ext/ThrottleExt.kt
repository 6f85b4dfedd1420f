package util.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Adds this disposable to [compositeDisposable] and returns it.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    // Returns this so the call can end a subscription chain.
    compositeDisposable.add(this)
    return this
}

/**
 * Wraps the fixed 500 ms window in a transformer.
 */
fun <T> Observable<T>.throttleFirst(
): Observable<T> = compose(throttleFirstTransformer<T>())

private fun <T> throttleFirstTransformer() = ObservableTransformer<T, T> {
    it.throttleFirstWindow()
}

// Lets only the first item of every 500 ms window through
private fun <T> Observable<T>.throttleFirstWindow(): ObservableSource<T> {
    return throttleFirst(500, TimeUnit.MILLISECONDS)
}
