/*
 * Named serializable category nested between OrderCategories and OrderAssetClass.
 */
package com.pelvonex.remoteconfiguration.domain.model.instrument

import kotlinx.serialization.Serializable

@Serializable
data class OrderCategory(
    val name: String,
    val assetClasses: List<OrderAssetClass>
)
