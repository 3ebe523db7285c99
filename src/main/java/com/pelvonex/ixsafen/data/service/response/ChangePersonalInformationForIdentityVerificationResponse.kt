/*
 * Empty serializable type for the personal-information change response; it decodes no fields.
 */
package com.pelvonex.ixsafen.data.service.response

import kotlinx.serialization.Serializable

@Serializable
class ChangePersonalInformationForIdentityVerificationResponse
