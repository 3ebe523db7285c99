/*
 * Serializable response type with no fields, for accepting education consent.
 */
package com.pelvonex.education.data.service.response

import kotlinx.serialization.Serializable

@Serializable
public class AcceptEducationConsentResponse
