package com.welrora.orca.workflow

/**
 * Why a workflow ended without success.
 */
sealed class WorkflowError(override val message: String? = null) : Throwable(message) {

    /** The user left the workflow. */
    data object Canceled : WorkflowError()

    /** The validation code names a workflow configuration this SDK version can't run. */
    data class ConfigurationNotSupported(val reason: String) : WorkflowError(reason)

    /** The client is rejected and the workflow can't go on. */
    data object ClientRejected : WorkflowError()

    /** A module of the workflow is in a state that doesn't allow it to run, e.g. already finished. */
    data object InvalidWorkflowStatus : WorkflowError()

    /** The session of the workflow is no longer valid. */
    data object InvalidSession : WorkflowError()

    /** A module of the workflow failed; [reason] names the module and its error. */
    data class ModuleError(val reason: String) : WorkflowError(reason)

    data class Unexpected(override val message: String) : WorkflowError(message)
}
