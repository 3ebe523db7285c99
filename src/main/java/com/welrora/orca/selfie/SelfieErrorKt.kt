/*
 * Maps a scan result error to a public selfie error. Canceled2 becomes Canceled, while any
 * internal failure, rejection or denial throws IllegalStateException.
 */
package com.welrora.orca.selfie

import com.welrora.orca.internal.ScanResultError

/**
 * Converts to a specific [SelfieError].
 */
internal fun ScanResultError.toSelfieError(): SelfieError {
    return when (this) {
        ScanResultError.Canceled2 -> Canceled
        is ScanResultError.InternalFailure -> error("$this can not be a public error!")
        is ScanResultError.InternalRejection -> error("$this can not be a public error!")
        is ScanResultError.InternalDenial -> error("$this can not be a public error!")
    }
}
