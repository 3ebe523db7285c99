package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.selfie.SelfieConfig

/**
 * Main repository of the selfie component.
 *
 *
 * param flavor            Capturing flavor of the component.
 * param firstFlow         First state of the flow. (Default: NoOpFlowState)
 * param completionBlock Completion block of the component.
 * param selfieConfig      Selfie config of the component.
 *
 */
internal data class SelfieMainRepository(
    override var flavor: OrcaFlavor,
    private val firstFlow: FirstFlow = NoOpFlowState(),
    val completionBlock: OnProductCompleted,
    val selfieConfig: SelfieConfig
) : FlowContext {
    /**
     * Exposes the first flow state, which is NoOpFlowState unless one is passed in.
     */
    override val settings: FirstFlow
        get() = firstFlow
}
