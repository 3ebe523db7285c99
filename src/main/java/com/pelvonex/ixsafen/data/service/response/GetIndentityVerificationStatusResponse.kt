/*
 * Decodes the identity-verification status. It says whether to skip the method-selection screen,
 * what prompt to show, the details for each verification method, and the methods offered.
 */
package com.pelvonex.ixsafen.data.service.response

import com.pelvonex.ixsafen.data.service.response.co.ClientOfficeVerification
import com.pelvonex.ixsafen.data.service.response.office.OfficeVerification
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenVerification

import kotlinx.serialization.Serializable

/**
 * Only the three verification detail properties accept JSON null; no property has a default value.
 */
@Serializable
data class GetIndentityVerificationStatusResponse(
    val skipSelectMethodScreen: Boolean,
    val selectMethodScreenPrompt: String,
    val ixsafenVerification: IxsafenVerification?,
    val clientOfficeVerification: ClientOfficeVerification?,
    val officeVerification: OfficeVerification?,
    val methods: List<Method>
)
