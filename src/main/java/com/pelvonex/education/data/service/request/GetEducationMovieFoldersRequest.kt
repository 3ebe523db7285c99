/*
 * Holds the tgt value, persona status and this-year flag for kotlinx.serialization encoding.
 */
package com.pelvonex.education.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class GetEducationMovieFoldersRequest(
    val tgt: String,
    val personaStatus: String,
    val activeThisYear: Boolean
)
