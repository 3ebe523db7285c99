package com.pelvonex.legacychart

import com.pelvonex.legacychart.domain.model.CandlePeriod
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface IRolloverUseCase {

    /**
     * This returns Maybe, unlike the Single date getters, so it may complete without emitting any
     * candle.
     */
    fun getRolloverCandleByRolloverDate(
        instrumentId: String,
        period: CandlePeriod,
    ): Maybe<Any>

    fun getRolloverDate(instrumentId: String): Single<Any>

    fun getNextRolloverDate(instrumentId: String): Single<Any>

}
