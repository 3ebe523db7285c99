/*
 * Declares the savings-portfolio top-up contract as RxJava streams: listing order candidates for
 * an amount, validating and executing the top-up, and exposing the account's free margin both as a
 * live stream and as a one-shot check against a minimum investment.
 */
package com.pelvonex.savingsportfolio.data.repository.topupportfolio

import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface ITopUpPortfolioRepository {

    fun topUp(
        portfolioId: Int,
        amount: BigDecimal,
        instruments: List<AllocationInstrument>
    ): Completable

    fun getInstrumentsToTopup(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates>

    fun validateTopUp(portfolioId: Int, amount: BigDecimal): Completable

    fun observeFreeMargin(): Observable<FreeMargin>

    fun isFreeMarginSufficient(minimumInvestment: BigDecimal): Single<Boolean>
}
