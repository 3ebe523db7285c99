/*
 * Deserializes one named asset class, reading its sub-asset class names from the subassetClasses
 * key.
 */
package com.pelvonex.remoteconfiguration.domain.model.instrument

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAssetClass(
    val name: String,
    @SerialName("subassetClasses") val subAssetClasses: List<String>
)
