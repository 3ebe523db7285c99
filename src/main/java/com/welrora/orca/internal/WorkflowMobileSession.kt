package com.welrora.orca.internal

/**
 * As a data class, equality and copy cover all its fields. firstFlow may be null.
 */
data class WorkflowMobileSession(
    val networkConfig: NetworkConfig,
    val tenantConfig: DocumentSettings,
    val status: WorkflowStatus,
    val modules: List<Product>,
    val firstFlow: FirstFlow?,
    val metadata: Map<String, String>? = null,
)
