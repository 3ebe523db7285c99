/*
 * Predicate that matches only errors of type XError.NotLogged.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XError

internal object NotLoggedErrorPredicate : (Throwable) -> Boolean {

    override fun invoke(error: Throwable) = error is XError.NotLogged
}
