/*
 * Request body for the browse view endpoint. Property names become the serialized field names.
 */
package com.pelvonex.browseview.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetBrowseViewRequest(
    val tgt: String,
    val language: String,
    val variant: String,
    val branch: String,
)
