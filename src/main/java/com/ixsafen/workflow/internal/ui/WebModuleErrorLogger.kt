/*
 * Error callback that logs, at error level through Timber, failures while listening to web view
 * errors.
 */
package com.ixsafen.workflow.internal.ui

import timber.log.Timber

internal object WebModuleErrorLogger : (Throwable) -> Unit by { e -> Timber.Forest.e(e, "Failed to listen to Webview errors") }
