package com.ixsafen.workflow.internal.workflow

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.ixsafen.workflow.internal.network.FaceVideoTaskConfig
import com.ixsafen.workflow.internal.network.InteractiveTaskStatus
import com.ixsafen.workflow.internal.network.MotionTaskConfig
import com.ixsafen.workflow.internal.network.RetryTaskConfig
import com.ixsafen.workflow.internal.network.WorkflowRunResponse
import com.ixsafen.workflow.internal.ui.model.FlowTask
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Reads what the applicant has to do from a workflow run.
 */
internal class WorkflowTaskMapper @Inject constructor(
    @Suppress("unused") private val supportedDocumentsRepository: IxsafenSupportedDocumentsRepository,
    @Suppress("unused") private val remoteConfig: IxsafenRemoteConfig,
    private val json: Json,
) {

    /**
     * A finished run completes the flow; an abandoned or failed one ends it with an error. In a
     * running run, the current task is the applicant's to perform; with none, the applicant waits
     * for their next task, or for the backend to finish when no task of theirs remains.
     */
    fun mapToFlowTask(
        workflowRunResponse: WorkflowRunResponse,
        @Suppress("UNUSED_PARAMETER") applicantId: ApplicantId,
        workflowRunId: String,
    ): FlowTask = when (workflowRunResponse.status) {
        InteractiveTaskStatus.FINISHED -> FlowTask.Completed
        InteractiveTaskStatus.ABANDONED, InteractiveTaskStatus.ERROR ->
            FlowTask.Failed("Workflow run $workflowRunId ended with status ${workflowRunResponse.status.value}")
        InteractiveTaskStatus.RUNNING -> {
            val task = workflowRunResponse.task
            when {
                task != null -> FlowTask.InteractiveTask(mapToWorkflowTask(task))
                workflowRunResponse.remainingApplicantTasks.isNotEmpty() -> FlowTask.AwaitingNextTask
                else -> FlowTask.NonInteractiveTask
            }
        }
    }

    /**
     * The kind of task is read from the start of its task_def_id; a kind this SDK lacks, or a
     * config it cannot read, gives an UnsupportedTask.
     */
    private fun mapToWorkflowTask(task: WorkflowRunResponse.TaskResponse): WorkflowTask = runCatching {
        val config = task.config
        when {
            task.taskDefId.startsWith(DOCUMENT) -> WorkflowTask.DocumentTask(task.id, config.nfcOptions(), config.mediaUploads())
            task.taskDefId.startsWith(FACE_PHOTO) -> WorkflowTask.FacePhotoTask(task.id)
            task.taskDefId.startsWith(FACE_VIDEO) -> json.decodeFromJsonElement(FaceVideoTaskConfig.serializer(), config)
                .let { WorkflowTask.FaceVideoTask(task.id, it.showIntro, it.showVideoConfirmation) }
            task.taskDefId.startsWith(FACE_MOTION) ->
                WorkflowTask.FaceMotionTask(task.id, json.decodeFromJsonElement(MotionTaskConfig.serializer(), config))
            task.taskDefId.startsWith(PROOF_OF_ADDRESS) -> WorkflowTask.ProofOfAddressTask(task.id)
            task.taskDefId.startsWith(RETRY) ->
                WorkflowTask.RetryTask(task.id, json.decodeFromJsonElement(RetryTaskConfig.serializer(), config))
            task.taskDefId.startsWith(CAPTURE_SDK_MODULE) -> WorkflowTask.CaptureSdkModuleTask(
                task.id,
                url = config.string("url")!!,
                type = config.string("type")!!,
                module = config.string("module") ?: task.taskDefId,
            )
            else -> null
        }
    }.getOrNull() ?: WorkflowTask.UnsupportedTask(task.id, task.taskDefId)

    /** "nfc": "required" or "optional"; anything else, or no key, turns NFC off. */
    private fun JsonObject.nfcOptions() = when (string("nfc")) {
        "required" -> NFCOptions.Enabled.Required
        "optional" -> NFCOptions.Enabled.Optional
        else -> NFCOptions.Disabled
    }

    /** "media_uploads": {"PASSPORT": ["FRONT"], ...}; an unknown type is kept as UNKNOWN. */
    private fun JsonObject.mediaUploads(): Map<DocumentType, List<DocSide>> =
        (get("media_uploads") as? JsonObject).orEmpty().entries.associate { (type, sides) ->
            (DocumentType.entries.find { it.name == type } ?: DocumentType.UNKNOWN) to
                (sides as JsonArray).map { DocSide.valueOf((it as JsonPrimitive).content) }
        }

    private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull

    private companion object {
        const val DOCUMENT = "upload_document"
        const val FACE_PHOTO = "upload_face_photo"
        const val FACE_VIDEO = "upload_face_video"
        const val FACE_MOTION = "upload_face_motion"
        const val PROOF_OF_ADDRESS = "upload_proof_of_address"
        const val RETRY = "retry"
        const val CAPTURE_SDK_MODULE = "capture_sdk_module"
    }
}
