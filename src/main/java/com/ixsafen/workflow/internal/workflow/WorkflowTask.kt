package com.ixsafen.workflow.internal.workflow

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.internal.network.MotionTaskConfig
import com.ixsafen.workflow.internal.network.RetryTaskConfig

/**
 * A task of a workflow run that the applicant performs in the SDK.
 */
internal sealed class WorkflowTask {
    abstract val id: String

    /** mediaUploads lists, per accepted document type, the sides to capture. */
    data class DocumentTask(
        override val id: String,
        val nfcOptions: NFCOptions,
        val mediaUploads: Map<DocumentType, List<DocSide>>,
    ) : WorkflowTask()

    data class FacePhotoTask(override val id: String) : WorkflowTask()

    data class FaceVideoTask(
        override val id: String,
        val showIntro: Boolean,
        val showRecordedVideo: Boolean,
    ) : WorkflowTask()

    data class FaceMotionTask(override val id: String, private val config: MotionTaskConfig) : WorkflowTask() {
        fun motionOptions() = config
    }

    data class ProofOfAddressTask(override val id: String) : WorkflowTask()

    data class RetryTask(override val id: String, val config: RetryTaskConfig) : WorkflowTask()

    /** A task done in a hosted web module, loaded from url. */
    data class CaptureSdkModuleTask(
        override val id: String,
        private val url: String,
        private val type: String,
        private val module: String,
    ) : WorkflowTask() {
        fun url() = url
        fun type() = type
        fun module() = module
    }

    /** A task this SDK version cannot perform. */
    data class UnsupportedTask(override val id: String, val taskDefId: String) : WorkflowTask()
}
