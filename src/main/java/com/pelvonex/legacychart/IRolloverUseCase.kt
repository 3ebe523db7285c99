/*
 * Rollover queries for one instrument: the current rollover date, which may be absent, the next
 * rollover info, and a candle for a period at the rollover date, which may not exist.
 */
package com.pelvonex.legacychart

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.legacychart.domain.model.ChartRolloverViewData
import com.pelvonex.legacychart.domain.model.InstrumentInfoRollover
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface IRolloverUseCase {

    fun getRolloverCandleByRolloverDate(
        instrumentId: String,
        period: CandlePeriod,
    ): Maybe<ChartRolloverViewData>

    fun getRolloverDate(instrumentId: String): Single<Optional<Date>>

    fun getNextRolloverDate(instrumentId: String): Single<InstrumentInfoRollover>

}
