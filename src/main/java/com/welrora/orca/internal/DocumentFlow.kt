package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * The document product's context: its network config (none when it runs offline), the tenant's
 * settings, its config, which is also the flow it runs, and the client's completion block.
 */
internal class DocumentFlow(
    override val navigation: NetworkConfig?,
    val documentSettings: DocumentSettings?,
    override val flavor: OrcaFlavor,
    val documentProductConfig: DocumentProductConfig,
    val completionBlock: OnProductCompleted,
    val documentConfig: DocumentProductConfig,
) : FlowContext {
    override val preferences: DocumentSettings?
        get() = documentSettings

    override val settings: FirstFlow
        get() = documentProductConfig
}
