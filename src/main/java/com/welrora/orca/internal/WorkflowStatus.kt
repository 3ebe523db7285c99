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
 * The identity verification part: the state of its upload, the status of each step and the
 * documents offered, per issuing country.
 */
@Serializable
data class IdvStatus(
    val state: IdvState,
    val flowType: FlowType,
    val documentList: List<CountryResponse> = emptyList(),
    /** Whether the document's chip is read by NFC (the identity module's setting). */
    val useNfc: Boolean = false,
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
