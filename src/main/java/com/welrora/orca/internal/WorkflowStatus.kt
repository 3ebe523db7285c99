package com.welrora.orca.internal

/**
 * Only onboardingStatus is required. The other three statuses may be null.
 */
data class WorkflowStatus(
    val onboardingStatus: String,
    val idvStatus: IdvStatus?,
    val qesStatus: QesStatus?,
    val bavStatus: BavStatus?,
)
