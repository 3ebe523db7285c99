package com.welrora.orca.internal

/**
 * Reads the status of a workflow's signature (QES) part.
 */
internal interface WorkflowStatusChecker {
    suspend fun checkStatus(request: StatusRequest): Result<StatusResult>

    /** [token] identifies the workflow. */
    data class StatusRequest(val token: String?)

    data class StatusResult(val flowStatus: FlowStatus)
}

/**
 * An ErrorKind stays as it is; any other failure becomes ErrorKind.Unexpected around it.
 */
internal fun Throwable.toOrcaError(): ErrorKind = this as? ErrorKind ?: ErrorKind.Unexpected(message, this)
