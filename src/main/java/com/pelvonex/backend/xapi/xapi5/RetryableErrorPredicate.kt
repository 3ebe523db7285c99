/*
 * Decides whether an error is retryable by checking its type alone, so callers can choose to retry
 * or fail.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.maintenance.MaintenanceConnectionException
import com.pelvonex.backend.xapi.xapi5.protocol.XError

// True for cancelled requests, network failures and maintenance disconnects.
internal object RetryableErrorPredicate : (Throwable) -> Boolean {
    /**
     * Subclasses of these types also match, but a wrapper whose cause matches does not, since only
     * the outer object is tested.
     */
    override operator fun invoke(error: Throwable): Boolean =
        error is XError.RequestCancelledException ||
            error is XError.NetworkException ||
            error is MaintenanceConnectionException
}
