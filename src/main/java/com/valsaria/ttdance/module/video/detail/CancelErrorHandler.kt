/*
 * Adapts an error callback to a no-argument action and ignores the Throwable.
 */
package com.valsaria.ttdance.module.video.detail

class CancelErrorHandler(private val cancelError: () -> Unit) {

    operator fun invoke(error: Throwable) {
        cancelError()
    }
}
