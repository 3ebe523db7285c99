package com.welrora.orca.internal

/**
 * Fetches the status of a workflow from the servers.
 */
internal interface StatusWorker {
    suspend fun request(request: StatusRequest): Result<StatusResponse>

    /** [id] is the workflow's id. */
    data class StatusRequest(val id: String?)

    data class StatusResponse(val workflowStatus: WorkflowStatus)
}
