/*
 * Provides the portfolio withdrawal operations: closing everything and withdrawing an amount go
 * straight to the withdrawal repository. The two order-candidate queries first fetch raw
 * candidates from the repository, then pass them through one shared enrichment step. That step
 * adds each candidate's fund display name, return-rate start date and volume precision. Nothing is
 * cached between calls, so every query fetches funds and instruments again.
 */
package com.pelvonex.savingsportfolio.domain.usecase.withdrawal

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.savingsportfolio.data.repository.withdrawal.IWithdrawalRepository
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class WithdrawalUseCase @Inject constructor(
    private val withdrawalRepository: IWithdrawalRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val fundsUseCase: IFundsUseCase,
) : IWithdrawalUseCase {

    /**
     * For every candidate, the instrument key becomes a ticker name that selects its fund, and the
     * same key matches the instrument code. Single.zip waits for both lookups, so an error from
     * either one fails the whole result.
     */
    private fun Single<OrderCandidates>.withDisplayNameAndVolumePrecision(): Single<OrderCandidates> =
        flatMap { orderCandidates ->
            val names = orderCandidates.orderCandidates.map { orderCandidate ->
                getInstrumentNameOf()(orderCandidate.instrumentKey.toKeyString())
            }
            val funds = fundsUseCase.getFundsByTickers(names)
            // includeCloseOnly keeps instruments that can only be closed in the lookup. Without
            // it, those candidates would fall back to the default precision. firstOrError takes
            // the first emitted list, and an empty stream becomes an error.
            val instrumentList = instrumentRepository.getInstrumentsByIds(
                instrumentIds = orderCandidates.orderCandidates.map {
                    it.instrumentKey.toKeyString()
                },
                includeCloseOnly = true,
            ).firstOrError()
            Single.zip(funds, instrumentList) { fundList, tradeInstruments ->
                orderCandidates.copy(
                    orderCandidates = orderCandidates.orderCandidates.map { order ->
                        val orderKey = order.instrumentKey.toKeyString()
                        // first throws if no fund has the candidate's ticker, which fails the
                        // Single instead of leaving that candidate unnamed.
                        val fund = fundList.first {
                            it.ticker == getInstrumentNameOf()(orderKey)
                        }
                        val instrument = tradeInstruments.find { it.code == orderKey }
                        // A missing instrument, or missing lot or volume settings, falls back to a
                        // precision of 2.
                        val precision =
                            instrument?.lotsSettings?.marketVolumeParameters?.precision
                                ?: 2
                        order.copy(
                            instrumentDisplayName = fund.name,
                            instrumentLongSinceDate = fund.returnRateStartDate,
                            volumePrecision = precision,
                        )
                    },
                )
            }
        }

    override fun closeAllInstruments(portfolioId: Int): Completable =
        withdrawalRepository.transferOutAll(portfolioId)

    override fun withdraw(
        amount: BigDecimal,
        portfolioId: Int,
    ): Completable = withdrawalRepository.transferOut(
        amount = amount,
        portfolioId = portfolioId,
    )

    override fun getWithdrawAllOrderCandidates(
        portfolioId: Int,
    ): Single<OrderCandidates> {
        val orderCandidates = withdrawalRepository.getAllInstrumentsToWithdraw(
            portfolioId = portfolioId,
        )
        return orderCandidates.withDisplayNameAndVolumePrecision()
    }

    override fun getPartialWithdrawOrderCandidates(
        portfolioId: Int,
        amount: BigDecimal,
    ): Single<OrderCandidates> {
        val orderCandidates = withdrawalRepository.getInstrumentsToWithdraw(
            amount = amount,
            portfolioId = portfolioId,
        )
        return orderCandidates.withDisplayNameAndVolumePrecision()
    }
}
