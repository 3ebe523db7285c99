/*
 * Holds a workflow's network config, flavor, first-flow settings, completion callback and a
 * replaceable bavConfig. The first flow is exposed as settings and the network config as
 * navigation.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

internal class WorkflowEnvironment(
    private val networkConfig: NetworkConfig,
    override val flavor: OrcaFlavor,
    private val firstFlow: FirstFlow,
    val completionBlock: OnProductCompleted,
    var bavConfig: ProductConfigImpl
) : FlowContext {
    override val settings: FirstFlow get() {
        return firstFlow
    }

    override val navigation: NetworkConfig get() {
        return networkConfig
    }
}
