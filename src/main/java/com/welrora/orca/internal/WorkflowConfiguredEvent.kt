package com.welrora.orca.internal

/**
 * The workflow as the servers configured it: its id, its business partner and its products.
 */
internal data class WorkflowConfiguredEvent(val workflow: Workflow) {
    data class Workflow(val id: Id, val businessPartner: BusinessPartner, val products: List<Product>)

    data class BusinessPartner(val id: Id)

    @JvmInline
    value class Id(val value: String)
}
