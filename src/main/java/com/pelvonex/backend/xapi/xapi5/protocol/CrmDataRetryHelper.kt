package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.isTransientError
import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.core.Single

/**
 * Retries a CRM data query on transient errors, at most [MAX_ATTEMPTS] times in all; other errors
 * fail at once.
 */
object CrmDataRetryHelper {
    private const val MAX_ATTEMPTS = 3

    fun <T : Any> withRetry(single: Single<T>, logger: ILogger): Single<T> =
        single.retry { attempt, error ->
            (attempt < MAX_ATTEMPTS && error.isTransientError()).also { retrying ->
                if (retrying) logger.logVerbose("CrmData attempt $attempt failed, retrying: $error")
            }
        }
}
