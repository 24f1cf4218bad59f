/*
 * Invokes the supplied cancel-error callback with no other effect.
 */
package com.valsaria.ttdance.module.video.detail

fun InvokeCancelErrorAction(cancelError: () -> Unit) {
    cancelError()
}
