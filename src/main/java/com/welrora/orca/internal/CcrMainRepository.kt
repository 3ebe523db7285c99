/*
 * Holds the product flavor, starting flow settings, completion callback and data bundle for one
 * flow.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

internal data class CcrMainRepository(
    override val flavor: OrcaFlavor,
    override val settings: FirstFlow = DefaultFlow(),
    val completionBlock: OnProductCompleted,
    val dataBundle: DataBundle,
) : FlowContext
