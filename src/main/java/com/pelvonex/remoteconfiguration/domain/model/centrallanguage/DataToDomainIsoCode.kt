/*
 * Serializable pair linking a data-side code string to its domain-side counterpart.
 */
package com.pelvonex.remoteconfiguration.domain.model.centrallanguage

import kotlinx.serialization.Serializable

@Serializable
data class DataToDomainIsoCode(
    val data: String,
    val domain: String,
)
