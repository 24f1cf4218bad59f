/*
 * Runs the caller's add-error callback and does nothing else.
 */
package com.valsaria.ttdance.module.video.detail

fun AddErrorHandlerAction(addError: () -> Unit) {
    addError()
}
