package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.workflow.WorkflowConfig

internal data class WorkflowMainRepository(
    override val flavor: OrcaFlavor,
    private val firstFlow: ProductFlow = NoOpCallback(),
    val completionBlock: OnProductCompleted,
    val workflowConfig: WorkflowConfig
) : FlavorComponent {

    /**
     * Always returns firstFlow, which is a NoOpCallback unless another flow is passed in.
     */
    override val settings: ProductFlow
        get() = firstFlow
}
