/*
 * Serializable title and value string pair; neither has a default, so decoding fails if either key
 * is absent.
 */
package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

@Serializable
data class ViewField(
    val title: String,
    val value: String,
)
