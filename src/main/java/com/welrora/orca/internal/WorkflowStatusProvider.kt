/*
 * Checks a workflow's status by passing the request token to a StatusWorker and returning only the
 * QES module's FlowStatus, wrapped in a Result.
 */
package com.welrora.orca.internal

internal class WorkflowStatusProvider(
    private val workflowStatusWorker: StatusWorker
) : WorkflowStatusChecker {

    override suspend fun checkStatus(
        request: WorkflowStatusChecker.StatusRequest
    ): Result<WorkflowStatusChecker.StatusResult> {
        // A worker failure returns early, its throwable converted with toOrcaError, so nothing
        // further runs.
        val response = workflowStatusWorker.request(StatusWorker.StatusRequest(request.token))
            .getOrElse { t -> return Result.failure(t.toOrcaError()) }
        // The backend response must carry the QES module status
        val status = response.workflowStatus.qesStatus?.status
            ?: return Result.failure(
                ErrorKind.InvalidResponse.create(
                    "NetworkBavStatusWorker.MissingQESModuleStatus",
                    request.token
                )
            )

        // Other fields of the worker's response are dropped here.
        return Result.success(WorkflowStatusChecker.StatusResult(flowStatus = status))
    }
}
