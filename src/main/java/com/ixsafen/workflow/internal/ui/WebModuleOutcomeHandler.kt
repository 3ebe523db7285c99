/*
 * Function object that passes each hosted web module processor outcome unchanged to the view
 * model's hosted web module outcome handling. This lets it be supplied wherever a plain Kotlin
 * function of that outcome type is expected.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.processor.HostedWebModuleFlowProcessor

internal class WebModuleOutcomeHandler(private val viewModel: WorkflowViewModel) : (HostedWebModuleFlowProcessor.ProcessorOutcome) -> Unit {
    override fun invoke(result: HostedWebModuleFlowProcessor.ProcessorOutcome) {
        viewModel.handleHostedWebModuleOutcome(result)
    }
}
