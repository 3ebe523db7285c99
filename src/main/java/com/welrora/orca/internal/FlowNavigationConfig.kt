package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.nfc.NfcConfig

internal class FlowNavigationConfig(
    override val flavor: OrcaFlavor,
    private val firstFlow: FirstFlow = EmptyFirstFlow(),
    val completionBlock: OnProductCompleted,
    val nfcConfig: NfcConfig,
) : FlowContext {

    /**
     * Returns the firstFlow passed in, or EmptyFirstFlow when none was given.
     */
    override val settings: FirstFlow
        get() = firstFlow
}
