package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.isTransientError

/**
 * Which errors of a news request are retried: the transient ones (time-outs, network, session
 * and maintenance errors); any other error fails the request.
 */
internal class RetryNews : (Throwable) -> Boolean {

    override fun invoke(error: Throwable) = error.isTransientError()
}
