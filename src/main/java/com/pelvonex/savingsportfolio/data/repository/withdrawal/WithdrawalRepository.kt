/*
 * Implements the withdrawal contract by forwarding each call unchanged to the injected data
 * provider, with no state, caching or threading of its own.
 */
package com.pelvonex.savingsportfolio.data.repository.withdrawal

import com.pelvonex.savingsportfolio.data.dataprovider.withdrawal.IWithdrawalDataProvider
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no state, and the data provider is its only collaborator.
 */
internal class WithdrawalRepository @Inject constructor(
    private val withdrawalDataProvider: IWithdrawalDataProvider
) : IWithdrawalRepository {

    override fun transferOutAll(portfolioId: Int): Completable =
        withdrawalDataProvider.transferOutAll(portfolioId)

    /**
     * transferOut takes amount before portfolioId, the reverse of the other calls, and the named
     * arguments keep that mapping explicit.
     */
    override fun transferOut(amount: BigDecimal, portfolioId: Int): Completable =
        withdrawalDataProvider.transferOut(amount = amount, portfolioId = portfolioId)

    override fun getAllInstrumentsToWithdraw(portfolioId: Int): Single<OrderCandidates> =
        withdrawalDataProvider.getAllInstrumentsToWithdraw(portfolioId)

    override fun getInstrumentsToWithdraw(portfolioId: Int, amount: BigDecimal): Single<OrderCandidates> =
        withdrawalDataProvider.getInstrumentsToWithdraw(portfolioId, amount)
}
