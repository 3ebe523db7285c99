/*
 * Holds one verification's settings, steps and progress as decoded from a service response, with
 * its current state given by IxsafenStatus.
 */
package com.pelvonex.ixsafen.data.service.response.ixsafen

import com.pelvonex.ixsafen.data.service.response.Style
import kotlinx.serialization.Serializable

/**
 * Only consent and statusReason accept null, and no property has a default value.
 */
@Serializable
data class IxsafenVerification(
        val videoVerification: Boolean,
        val completionRedirectsToClientOffice: Boolean,
        val consent: Consent?,
        val steps: List<Step>,
        val statusReason: String?,
        val status: IxsafenStatus,
        val skipSelectMethodScreen: Boolean,
        val style: Style
)
