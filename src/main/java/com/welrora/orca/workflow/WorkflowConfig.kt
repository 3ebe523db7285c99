package com.welrora.orca.workflow

import com.welrora.networking.NetworkEnvironment
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Configures the workflow product.
 *
 * @property networkEnvironment the servers the workflow talks to.
 * @property baseUrl the address of those servers; without one the workflow has no network.
 */
data class WorkflowConfig(val networkEnvironment: NetworkEnvironment, val baseUrl: String? = null) : ProductConfig {
    val environment: NetworkEnvironment get() = networkEnvironment
}

/**
 * Customizes the workflow product.
 */
data class WorkflowCustomizationConfig(override val flavor: OrcaFlavor = OrcaFlavor()) : ProductCustomization

/**
 * Receives the verification data of the workflow as soon as each part of it is uploaded.
 */
fun interface WorkflowDataDelegate {
    fun onIdvResult(result: WorkflowResults.IDV)
}
