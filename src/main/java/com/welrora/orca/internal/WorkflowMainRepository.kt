/*
 * Bundles what a workflow run needs into a FlowContext; its settings return the first flow, which
 * is a NoOpCallback when none is passed.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.workflow.WorkflowConfig

internal data class WorkflowMainRepository(
    override val flavor: OrcaFlavor,
    private val firstFlow: FirstFlow = NoOpCallback(),
    val completionBlock: OnProductCompleted,
    val workflowConfig: WorkflowConfig
) : FlowContext {

    override val settings: FirstFlow
        get() = firstFlow
}
