package com.pelvonex.savingsportfolio.data.dataprovider.allocation

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IAllocationDataProvider {
    fun saveAllocation(portfolioId: Int, instruments: List<AllocationInstrument>): Completable

    /**
     * Minimum amount to invest for the given weights (by ticker), in [currency].
     */
    fun getMinimumInvestment(weights: Map<String, Double>, currency: String): Single<BigDecimal>

    /**
     * Opens a plan holding [instruments] in [currency].
     */
    fun createSavingsPortfolio(instruments: List<AllocationInstrument>, currency: String): Single<SavingsPortfolioBase>
}
