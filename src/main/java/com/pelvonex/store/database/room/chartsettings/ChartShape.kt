/*
 * Serializable value for one drawn chart shape, with dates encoded through DateSerializer; every
 * field has a default, so a shape still decodes when fields are absent.
 */
package com.pelvonex.store.database.room.chartsettings

import com.pelvonex.store.database.room.converter.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class ChartShape(
    val id: Int = -1,
    val color: Int = 0,
    val prices: List<Float> = emptyList(),
    val dates: List<
        @Serializable(DateSerializer::class)
        Date,
        > =
        emptyList(),
    val text: String? = null,
    val type: Int = 0,
    val lineWidth: Float = 0.toFloat(),
)
