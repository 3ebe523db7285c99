/*
 * WorkflowIntentLauncherImpl turns a processor's outcome into a fresh IxsafenConfig. It copies the
 * SDK token, the API base URL and, when present, the workflow run id from the injected config. It
 * then adds either a document step with NFC options or a face video step. The intent from
 * IxsafenFactory's client is launched through the ActivityResultLauncher given at creation, so the
 * result returns to whoever registered that launcher.
 */
package com.ixsafen.workflow.internal.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.options.DocumentCaptureStep
import com.ixsafen.android.sdk.capture.ui.options.FaceCaptureStep
import com.ixsafen.workflow.internal.ui.processor.DisplayDocumentCaptureFlowProcessor

/**
 * Starts the capture activities of the flows that do not run as workflow screens.
 */
internal interface WorkflowIntentLauncher {
    /** Opens the capture activity for a processor's outcome: its liveness video, or the document side it names. */
    fun launchCaptureActivity(outcome: Any)

    /**
     * The launcher is passed to create rather than injected because the caller registered it; the
     * other dependencies come from the injected factory.
     */
    interface Factory {
        fun create(activityResultLauncher: ActivityResultLauncher<Intent>): WorkflowIntentLauncher
    }
}

internal class WorkflowIntentLauncherImpl(
    private val context: Context,
    @Suppress("unused") private val navigator: Navigator,
    private val ixsafenConfig: IxsafenConfig,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
) : WorkflowIntentLauncher {

    override fun launchCaptureActivity(outcome: Any) {
        val config = IxsafenConfig.builder(context).withSDKToken(ixsafenConfig.sdkToken).withApiBaseUrl(ixsafenConfig.apiBaseUrl)
        ixsafenConfig.workflowRunId?.let(config::withWorkflowRunId)
        // Any outcome that is not OpenDocumentCaptureActivity, whatever its type, falls to the
        // face video step.
        if (outcome is DisplayDocumentCaptureFlowProcessor.ProcessorOutcome.OpenDocumentCaptureActivity) {
            config.withNFC(outcome.nfcArguments.nfcOptions)
                .withCustomFlow(DocumentCaptureStep(outcome.documentType, outcome.documentCountry, outcome.docSide, outcome.documentFormat))
        } else {
            config.withCustomFlow(FaceCaptureStep(CaptureType.VIDEO, false))
        }
        activityResultLauncher.launch(IxsafenFactory.create(context).client.createIntent(config.build()))
    }
}
