/*
 * Function object that passes each face capture processor outcome unchanged to the view model's
 * face task handling. This lets it be supplied wherever a plain Kotlin function of that outcome
 * type is expected.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.processor.DisplayFaceCaptureFlowProcessor

internal class FaceOutcomeHandler(private val viewModel: WorkflowViewModel) : (DisplayFaceCaptureFlowProcessor.ProcessorOutcome) -> Unit {
    override fun invoke(result: DisplayFaceCaptureFlowProcessor.ProcessorOutcome) {
        viewModel.handleFaceTaskProcessorOutcome(result)
    }
}
