package com.welrora.orca.internal

/**
 * Reads from a product's FlowContext how its flows end: whether finished steps are uploaded, and
 * which next-flow source it uses.
 */
internal object FlowActionFactory {

    /** True when the steps of the product upload their data, i.e. it talks to the servers. */
    fun create(flowContext: FlowContext): Boolean = isNetwork(flowContext)

    /** The KYC product without a network config: it only collects data and asks for no next flow. */
    fun isLegacy(flowContext: FlowContext): Boolean =
        (flowContext as? KycMainRepository)?.isStubRepository() == true

    fun isNetwork(flowContext: FlowContext): Boolean = flowContext.usesNetwork()
}
