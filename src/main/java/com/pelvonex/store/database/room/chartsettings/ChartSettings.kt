/*
 * Room entity holding one chart's display settings under a string primary key; Room can store the
 * shape and indicator lists only through type converters.
 */
package com.pelvonex.store.database.room.chartsettings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChartSettings(
    @PrimaryKey var id: String = "",
    var isPointerEnabled: Boolean = false,
    var periodInMinutes: Int = 60,//TODO: Use some enum.
    var shapes: List<ChartShape> = emptyList(),
    var indicators: List<ChartIndicator> = emptyList(),
    var chartType: Int = 0,
    var chartPriceMode: Int = 0
)
