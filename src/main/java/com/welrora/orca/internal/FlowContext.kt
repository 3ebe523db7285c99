package com.welrora.orca.internal

import com.welrora.orca.core.flavor.OrcaFlavor

interface FlowContext {
    /**
     * Both defaults are null, so callers relying on them must handle a missing value.
     */
    val navigation: NetworkConfig?
        get() = null

    val preferences: DocumentSettings?
        get() = null

    val settings: FirstFlow

    val flavor: OrcaFlavor

    /** True when the product talks to the servers, i.e. it was given a network config. */
    fun usesNetwork(): Boolean = navigation != null
}
