package com.dalvitro.android.util.result

import java.util.concurrent.CancellationException

/**
 * Same as [runCatching], except it invokes the given suspend [block] to receive either result or exception.
 * [CancellationException] will always be thrown.
 */
suspend inline fun <T> suspendRunCatching(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Result.failure(ex)
    }
}
