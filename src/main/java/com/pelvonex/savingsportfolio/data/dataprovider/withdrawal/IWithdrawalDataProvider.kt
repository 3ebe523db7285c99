/*
 * Withdrawal operations on a savings portfolio: two that move money out, and two that fetch order
 * candidates.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.withdrawal

import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IWithdrawalDataProvider {
    /**
     * Takes no amount; the request built for it carries only the portfolio id.
     */
    fun transferOutAll(portfolioId: Int): Completable
    fun transferOut(amount: BigDecimal, portfolioId: Int): Completable
    fun getAllInstrumentsToWithdraw(portfolioId: Int): Single<OrderCandidates>
    fun getInstrumentsToWithdraw(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates>
}
