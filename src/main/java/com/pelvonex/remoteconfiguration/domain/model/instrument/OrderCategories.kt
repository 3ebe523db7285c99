/*
 * Serializable wrapper that reads the categories key into a list of order categories.
 */
package com.pelvonex.remoteconfiguration.domain.model.instrument

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderCategories(
    @SerialName("categories") val orderCategories: List<OrderCategory>
)
