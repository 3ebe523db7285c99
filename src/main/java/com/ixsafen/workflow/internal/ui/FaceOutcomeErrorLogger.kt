/*
 * Error callback that logs, at error level through Timber, failures while handling face capture
 * outcomes.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object FaceOutcomeErrorLogger : (Throwable) -> Unit by {
    Timber.Forest.e(it, "Error happened during handling face capturing processor outcome")
}
