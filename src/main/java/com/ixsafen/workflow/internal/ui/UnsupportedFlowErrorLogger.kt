/*
 * Error callback that logs, at error level through Timber, a failure to end the flow.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object UnsupportedFlowErrorLogger : (Throwable) -> Unit by {
    Timber.Forest.e(it, "Failed to end the flow")
}
