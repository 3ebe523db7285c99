package com.pelvonex.savingsportfolio.domain.usecase.selectallocation

import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import com.pelvonex.savingsportfolio.domain.model.InstrumentWithWeight

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * loadAllocation and updateWeights expose Single<*>, so callers only get an untyped value and must
 * cast it.
 */
interface ICalculateAllocationUseCase {
    fun loadAllocation(): Single<*>
    fun updateWeights(weights: Map<String, Double>): Single<*>
    fun getHistoricalValuation(tickers: List<String>): Single<HistoricalValuation>
    fun saveInstruments(portfolioId: Int, instruments: List<InstrumentWithWeight>): Completable
}
