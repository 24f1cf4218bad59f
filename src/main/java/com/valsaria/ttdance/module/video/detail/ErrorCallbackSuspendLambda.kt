/*
 * Suspend error handler that ignores the Throwable and just runs the cancelError callback.
 */
package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope

class ErrorCallbackSuspendLambda(
    private val cancelError: (() -> Unit),
) : (suspend (CoroutineScope, Throwable) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        cancelError.invoke()
    }
}
