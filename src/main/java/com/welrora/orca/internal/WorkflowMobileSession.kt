package com.welrora.orca.internal

/**
 * As a data class, equality and copy cover all five fields. firstFlow may be null.
 */
data class WorkflowMobileSession(
    val networkConfig: NetworkConfig,
    val tenantConfig: DocumentSettings,
    val status: WorkflowStatus,
    val modules: List<Module>,
    val firstFlow: FirstFlow?,
)
