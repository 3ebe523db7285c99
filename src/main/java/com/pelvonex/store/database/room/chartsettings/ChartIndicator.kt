/*
 * Serializable chart indicator record; every field has a default, so decoding succeeds with any
 * field absent.
 */
package com.pelvonex.store.database.room.chartsettings

import kotlinx.serialization.Serializable

@Serializable
data class ChartIndicator(
    val id: Int = -1,
    val representation: String = "",
    val type: String = ""
)
