package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.utils.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Aggregated data about Savings Portfolio
 */
@Serializable
data class SavingsPortfolio(
    val portfolioId: Int,
    val activationDateTime: Long,
    val iconId: Int,
    val name: String,
    val portfolioStatus: SavingsPortfolioStatus,
    @Serializable(with = BigDecimalSerializer::class) val netProfit: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val netProfitPercent: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val portfolioValue: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val netTransfer: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val cashReserved: BigDecimal,
    val instruments: List<Instrument>,
    val readyToRebalance: Boolean,
    @Serializable(with = BigDecimalSerializer::class) val totalWithdrawalAmount: BigDecimal,
    val firstDepositDateTime: Long?
) {
    /**
     * Target allocation percent of each instrument,
     * keyed by its converted instrument key
     */
    val instrumentsByKey
        get() = instruments
            .associate { it.instrumentKey.toKeyString() to it.targetAllocationPercent.toInt() }
}
