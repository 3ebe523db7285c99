package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * What a capture or workflow session runs with: the SDK token the backend issued, the steps of a
 * custom flow, the NFC choice and, for a workflow, its run id.
 */
class IxsafenConfig private constructor(
    val sdkToken: String,
    val flowSteps: List<FlowStep>,
    val nfcOptions: NFCOptions,
    val workflowRunId: String?,
    val apiBaseUrl: String,
) : java.io.Serializable {
    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        private var sdkToken: String? = null
        private var flowSteps: List<FlowStep> = emptyList()
        private var nfcOptions: NFCOptions = NFCOptions.Enabled.Optional
        private var workflowRunId: String? = null
        private var apiBaseUrl: String = DEFAULT_API_BASE_URL

        fun withSDKToken(sdkToken: String) = apply { this.sdkToken = sdkToken }

        fun withCustomFlow(vararg flowSteps: FlowStep) = apply { this.flowSteps = flowSteps.toList() }

        fun withNFC(nfcOptions: NFCOptions) = apply { this.nfcOptions = nfcOptions }

        internal fun withWorkflowRunId(workflowRunId: String) = apply { this.workflowRunId = workflowRunId }

        fun withApiBaseUrl(apiBaseUrl: String) = apply { this.apiBaseUrl = apiBaseUrl }

        /**
         * Throws IllegalArgumentException when no SDK token was given.
         */
        fun build() = IxsafenConfig(
            requireNotNull(sdkToken) { "An SDK token is required" },
            flowSteps,
            nfcOptions,
            workflowRunId,
            apiBaseUrl,
        )
    }

    companion object {
        // The SDK's own server is not part of this program: a session points at one with
        // withApiBaseUrl, else at the one its SDK token names, and reaches this machine otherwise.
        const val DEFAULT_API_BASE_URL = "http://localhost/"

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
