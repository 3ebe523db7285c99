/*
 * Declares one asynchronous lookup that takes timestamps, the current candle period, instrument id
 * and pivot-points time frame, and returns a Single whose element type is left open.
 */
package com.pelvonex.xmobile2.domain.usecase.pivotpoints

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame

import io.reactivex.rxjava3.core.Single

interface IPivotPointsCandlesUseCase {
    fun getPivotPointsCandles(
        timestamps: LongArray,
        currentCandlePeriod: CandlePeriod,
        currentInstrumentId: String,
        currentPivotPointsTimeFrame: PivotPointsTimeFrame
    ): Single<*>
}
