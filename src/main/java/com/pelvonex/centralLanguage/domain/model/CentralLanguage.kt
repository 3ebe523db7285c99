/*
 * Language choice that pairs a preferred id with a fallback id, which is tried when the first is
 * unsupported.
 */
package com.pelvonex.centralLanguage.domain.model

data class CentralLanguage(
    val id: String,
    val fallback: String
)
