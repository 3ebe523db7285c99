/*
 * Declares the allocation operations behind the portfolio setup flow. Each call returns a reactive
 * type, and the caller subscribes to start the work and to receive its result or error.
 */
package com.pelvonex.savingsportfolio.data.repository.allocation

import com.pelvonex.savingsportfolio.domain.model.MinimumAllocationAndBuffer
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IAllocationRepository {
    /**
     * Completes with no value once the provider accepts the list, and errors surface through the
     * Completable.
     */
    fun saveAllocation(portfolioId: Int, instruments: List<AllocationInstrument>): Completable
    /**
     * The result pairs the account currency with the amount, which the shown implementation has
     * rounded up to whole units.
     */
    fun getMinimumInvestment(weights: Map<String, Double>): Single<MinimumInvestment>
    fun getMinAllocationAndBufferValue(): Single<MinimumAllocationAndBuffer>
    /**
     * Opens a plan holding [instruments], in the account currency.
     */
    fun createSavingsPortfolio(instruments: List<AllocationInstrument>): Single<SavingsPortfolioBase>
}
