/*
 * Converts chart settings, shapes and indicators between the Room store entities and the domain
 * models, field by field. Shape type and line width are stored as plain ints: the type as the enum
 * ordinal and the line width as its width value. Each is turned back into its enum on the way out.
 */
package com.pelvonex.xmobile2.data.chartsettings.mapper

import com.pelvonex.store.database.room.chartsettings.ChartIndicator
import com.pelvonex.store.database.room.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartSettings
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShapeType
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import java.util.Date

fun com.pelvonex.store.database.room.chartsettings.ChartSettings.toChartSettings() =
    ChartSettings(
        id = this.id,
        isPointerEnabled = this.isPointerEnabled,
        period = this.periodInMinutes,
        shapes = this.shapes.map { it.toDomainChartShape() },
        indicators = this.indicators.map { it.toDomainIndicator() },
        chartType = ChartType.fromInt(this.chartType),
    )

/**
 * Indexing entries by the stored ordinal throws if the int is out of range. Reordering
 * ChartShapeType would change the meaning of rows already saved, because toStoreChartShape writes
 * type.ordinal.
 */
fun ChartShape.toDomainChartShape() = com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape(
    id = id,
    color = color,
    prices = prices,
    dates = dates,
    text = text,
    type = ChartShapeType.entries[type],
    lineWidth = ChartLineWidth.fromWidth(lineWidth),
)

fun com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape.toStoreChartShape() =
    ChartShape(
        id = id,
        color = color,
        prices = prices,
        dates = dates.filterIsInstance<Date>(),
        text = text,
        type = type.ordinal,
        lineWidth = lineWidth.width,
    )

fun ChartIndicator.toDomainIndicator() =
    Indicator(
        id = id,
        representation = representation,
        type = type,
    )

fun Indicator.toStoreIndicator() =
    ChartIndicator(
        id = id,
        representation = representation,
        type = type,
    )
