package com.welrora.orca.internal

import com.welrora.kyc.KycInfo
import com.welrora.orca.workflow.WorkflowResults

/**
 * Uploads one part of the identity verification and gives what the servers made of it.
 */
interface IdvResultProvider {
    suspend fun awaitResult(workflowInput: WorkflowInput): Result<UploadResult>

    sealed interface UploadResult {
        data class Success(val idv: WorkflowResults.IDV) : UploadResult

        /** The part has nothing to upload. */
        data object Skipped : UploadResult
    }
}

/**
 * What every upload of a workflow needs: the workflow's id and the data collected.
 */
data class WorkflowInput(val workflowId: String, val kycInfo: KycInfo)
