/*
 * Invokes the supplied add-error callback with no other effect.
 */
package com.valsaria.ttdance.module.video.detail

fun InvokeAddErrorAction(addError: () -> Unit) {
    addError()
}
