/*
 * Error callback that logs, at error level through Timber, failures while handling retry task
 * outcomes.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object RetryErrorLogger : (Throwable) -> Unit by { e -> Timber.Forest.e(e, "Error during handling retry task outcome") }
