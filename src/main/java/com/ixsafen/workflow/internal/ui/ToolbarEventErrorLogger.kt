/*
 * Error callback that logs, at error level through Timber, failures while listening for toolbar
 * state.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object ToolbarEventErrorLogger : (Throwable) -> Unit by {
    Timber.Forest.e(it, "Failed to listen for toolbar state")
}
