package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * The status of a signature (QES) flow as the backend reports it.
 */
@Serializable
enum class FlowStatus {
    PENDING,
    USER_CONSENT_REQUIRED,
    SIGNED,
    PENDING_VERIFICATION,
    INVALID_SIGNATURE,
    ERROR,
}
