/*
 * Maps each internal workflow error to the public one of the same name.
 */
package com.welrora.orca.workflow

import com.welrora.orca.internal.WorkflowError2

/**
 * The public error for an internal workflow error, case by case.
 */
internal fun WorkflowError2.toWorkflowError(): WorkflowError = when (this) {
    // Object cases map one to one and reasons are carried over; no case here gives ModuleError.
    WorkflowError2.Canceled -> WorkflowError.Canceled
    is WorkflowError2.ConfigurationNotSupported -> WorkflowError.ConfigurationNotSupported(reason)
    WorkflowError2.ClientRejected -> WorkflowError.ClientRejected
    WorkflowError2.InvalidWorkflowStatus -> WorkflowError.InvalidWorkflowStatus
    WorkflowError2.InvalidSession -> WorkflowError.InvalidSession
    is WorkflowError2.Unexpected -> WorkflowError.Unexpected(message ?: code)
}
