package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * Only onboardingStatus is required. The other three statuses may be null.
 */
@Serializable
data class WorkflowStatus(
    val onboardingStatus: String,
    val idvStatus: IdvStatus? = null,
    val qesStatus: QesStatus? = null,
    val bavStatus: BavStatus? = null,
)

/**
 * The identity verification part: the state of its upload and the status of each step.
 */
@Serializable
data class IdvStatus(
    val state: IdvState,
    val flowType: FlowType,
)

@Serializable
enum class IdvState {
    PENDING,
    COMPLETED,
}

/**
 * The bank account verification part.
 */
@Serializable
data class BavStatus(
    val statusCode: BavStatusCode,
)

@Serializable
enum class BavStatusCode {
    PENDING,
    COMPLETED,
}
