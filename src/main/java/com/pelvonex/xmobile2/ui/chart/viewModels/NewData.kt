package com.pelvonex.xmobile2.ui.chart.viewModels

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame

/**
 * Zbiera parametry wyzwalające pobranie świeczek
 * @param timestamps timestamps z wykresu
 * @param candlePeriod przedział czasu świeczki (M1, M5 itp.)
 * @param instrumentId id instrumentu
 * @param pivotPointsTimeFrame ramy czasowe indikatora
 */
internal class NewData(
    val timestamps: LongArray,
    val candlePeriod: CandlePeriod,
    val instrumentId: String,
    val pivotPointsTimeFrame: PivotPointsTimeFrame
)
