package com.welrora.orca.internal

import com.welrora.core.DeviceMetadata
import com.welrora.orca.workflow.WorkflowResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the device data of a workflow's upload to the servers.
 */
internal interface DataUploaderWorker {
    suspend fun upload(input: Input): Result<Unit>

    /** The device data as it was when [part] of workflow [workflowId] was uploaded. */
    data class Input(val workflowId: String, val part: WorkflowResults.IDV, val metadata: DeviceMetadata)
}

/**
 * Once a part of the identity verification is uploaded, sends the device data along with it. A
 * failed send is not retried: the part itself is already uploaded.
 */
internal class DataUploader(
    private val dataUploaderWorker: DataUploaderWorker,
    private val deviceDataBundle: DeviceDataBundle,
    private val workflowId: () -> String,
    private val coroutineScope: CoroutineScope,
) : IdvUploadManager.IdvListener {

    override fun onResult(result: WorkflowResults.IDV) {
        val input = DataUploaderWorker.Input(workflowId(), result, deviceDataBundle.metadata)
        coroutineScope.launch { dataUploaderWorker.upload(input) }
    }
}
