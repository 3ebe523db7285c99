/*
 * Plain Kotlin function that is true only for XError.NotLogged throwables.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.XError

internal object NotLoggedErrorFilter : (Throwable) -> Boolean {
    override fun invoke(error: Throwable) = error is XError.NotLogged
}
