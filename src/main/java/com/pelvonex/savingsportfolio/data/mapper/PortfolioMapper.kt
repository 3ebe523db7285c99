/*
 * Converts savings-portfolio gRPC messages into domain models and builds outbound proto messages
 * from domain values. Inbound mapping is nested: a portfolio list maps each portfolio, each
 * portfolio maps its instrument valuations, and each valuation maps its key. Money amounts are
 * shifted two decimal places left, while percentages are copied unchanged. For outbound data,
 * allocation instruments are first turned into a list of proto keys. That key list is then passed
 * to the allocation builder, which pairs keys with instruments by position.
 */
package com.pelvonex.savingsportfolio.data.mapper

import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.InstrumentKey
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.Side
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument

import java.math.BigDecimal

import kotlinx.collections.immutable.toImmutableList

import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CreateSavingsPortfolioResponse
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto

/**
 * Amounts are read as hundredths, so a netProfit of 12345 becomes 123.45. The first deposit time
 * is null when the message does not set it, instead of taking the field's default value.
 */
internal fun CommonTypeProto.SavingsPortfolio.toSavingsPortfolio(): SavingsPortfolio =
    SavingsPortfolio(
        portfolioId = id,
        activationDateTime = activateDateTime,
        iconId = iconId,
        name = name,
        portfolioStatus = portfolioState.toSavingsPortfolioStatus(),
        netProfit = netProfit.toBigDecimal().movePointLeft(2),
        netProfitPercent = netProfitPercent.toBigDecimal(),
        portfolioValue = portfolioValue.toBigDecimal().movePointLeft(2),
        netTransfer = netTransfer.toBigDecimal().movePointLeft(2),
        cashReserved = cashReserved.toBigDecimal().movePointLeft(2),
        instruments = instrumentValuationList.map(CommonTypeProto.InstrumentValuation::toInstrument),
        readyToRebalance = readyToRebalance,
        totalWithdrawalAmount = totalWithdrawal.toBigDecimal().movePointLeft(2),
        firstDepositDateTime = firstDepositDateTime.takeIf { hasFirstDepositDateTime() }
    )

/**
 * Maps by enum position, so both enums must keep the same declaration order; reordering either one
 * silently changes the resulting status.
 */
internal fun DictProto.PortfolioState.toSavingsPortfolioStatus() =
    SavingsPortfolioStatus.fromOrdinal(ordinal)

internal fun CreateSavingsPortfolioResponse.Result.toSavingsPortfolioBase() =
    SavingsPortfolioBase(
        portfolioId = savingsPortfolioId,
        iconId = iconId,
        portfolioName = savingsPortfolioName
    )

/**
 * Limit counts are copied as they are, and percentages are converted without scaling; the
 * portfolio list is made immutable.
 */
internal fun CommonTypeProto.SavingsPortfolioList.toSavingsPortfolioList() =
    SavingsPortfolioList(
        maxPortfolioNumber = maxSavingsPortfolioNumber,
        minPortfolioInstruments = minSavingsPortfolioInstruments,
        maxPortfolioInstruments = maxSavingsPortfolioInstruments,
        minInstrumentAllocationPercent = minInstrumentAllocationPercent.toBigDecimal(),
        cashReservePercent = cashReservePercent.toBigDecimal(),
        portfolioList = savingsPortfolioList.map(CommonTypeProto.SavingsPortfolio::toSavingsPortfolio)
            .toImmutableList()
    )

/**
 * Uses the same hundredths rule as portfolios: an openNominalValue of 5000 becomes 50.00, while
 * allocation and profit percentages keep their value.
 */
internal fun CommonTypeProto.InstrumentValuation.toInstrument(): Instrument = Instrument(
    instrumentKey = instrumentKey.toInstrumentKey(),
    currentAllocationPercent = currentAllocationPercent.toBigDecimal(),
    targetAllocationPercent = targetAllocationPercent.toBigDecimal(),
    netProfit = netProfit.toBigDecimal().movePointLeft(2),
    netProfitPercent = netProfitPercent.toBigDecimal(),
    openNominalValue = openNominalValue.toBigDecimal().movePointLeft(2),
    marketNominalValue = marketNominalValue.toBigDecimal().movePointLeft(2),
    pendingNominalValue = pendingNominalValue.toBigDecimal().movePointLeft(2)
)

internal fun CommonTypeProto.InstrumentKey.toInstrumentKey(): InstrumentKey = InstrumentKey(
    quoteId = quoteId,
    ticker = tickerName,
    assetClassId = assetClassId
)

/**
 * The when has no else branch, so adding a Side value fails to compile until it is mapped here.
 */
internal fun Side.toProtoSide(): DictProto.Side = when (this) {
    Side.BUY -> DictProto.Side.SIDE_BUY
    Side.SELL -> DictProto.Side.SIDE_SELL
}

// Each instrument is paired with the key at its own position in instrumentKeyList
internal fun List<AllocationInstrument>.toProtoInstrumentAllocations(
    instrumentKeyList: List<CommonTypeProto.InstrumentKey>
): List<CommonTypeProto.InstrumentAllocation> = map {
    // The key index comes from indexOf, which is an equality lookup. instrumentKeyList must be at
    // least as long as this list, or the access throws.
    CommonTypeProto.InstrumentAllocation.newBuilder()
        .setAllocationPercent(it.allocationPercent.toDouble())
        .setInstrumentKey(instrumentKeyList[indexOf(it)])
        .build()
}

/**
 * Output order matches the receiver list, so the result can be passed as the key list to
 * toProtoInstrumentAllocations.
 */
internal fun List<AllocationInstrument>.toProtoInstrumentKeys(): List<CommonTypeProto.InstrumentKey> =
    map {
        it.instrumentKey.toProtoInstrumentKey()
    }

internal fun InstrumentKey.toProtoInstrumentKey(): CommonTypeProto.InstrumentKey =
    CommonTypeProto.InstrumentKey.newBuilder()
        .setAssetClassId(assetClassId)
        .setQuoteId(quoteId)
        .setTickerName(ticker)
        .build()


/**
 * Joins asset class, ticker and quote id with underscores; for example, 3, "ABC" and 17 give
 * "3_ABC_17".
 */
internal fun CommonTypeProto.InstrumentKey.toInstrumentKeyId() =
    "${assetClassId}_${tickerName}_$quoteId"
