/*
 * Error callback that logs, at error level through Timber, failures while handling a change of
 * toolbar state.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object ToolbarStateErrorLogger : (Throwable) -> Unit by {
    Timber.Forest.e(it, "Error during handling changing toolbar state")
}
