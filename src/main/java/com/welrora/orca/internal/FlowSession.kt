package com.welrora.orca.internal

/**
 * The workflow session a KYC product runs in: where it talks to the servers, the tenant's
 * settings and what the servers already hold of each step. All are null for a product that
 * only collects data.
 */
internal data class FlowSession(
    val networkConfig: NetworkConfig? = null,
    val documentSettings: DocumentSettings? = null,
    val uploadState: FlowType? = null,
)
