// Stand-in for the com.ahzy retry library (it can't be had): error text for logs.
package com.ahzy.retry

object ErrorMessageBuilder {
    /** The prefix in builder followed by the error's message. */
    fun build(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}
