/*
 * Error callback that hands each throwable it receives to the view model's exception handling.
 */
package com.ixsafen.workflow.internal.ui

internal class PollingExceptionHandler(private val viewModel: WorkflowViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleExceptions(error)
    }
}
