/*
 * Declares the allocation operations used when choosing a portfolio allocation: reading minimum
 * allocation and buffer values, computing a minimum investment from a map of weights, loading
 * historical valuations for tickers and saving the chosen instruments for a portfolio.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation

import com.pelvonex.savingsportfolio.domain.model.HistoricalValuation
import com.pelvonex.savingsportfolio.domain.model.MinimumAllocationAndBuffer
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ICalculateAllocationUseCase {
    fun getMinAllocationAndBufferValue(): Single<MinimumAllocationAndBuffer>
    fun getMinimumInvestment(weights: Map<String, Double>): Single<MinimumInvestment>
    fun getHistoricalValuation(tickers: List<String>): Single<HistoricalValuation>
    fun saveInstruments(portfolioId: Int, instruments: List<AllocationInstrument>): Completable
}
