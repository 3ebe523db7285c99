/*
 * Converts the backend protocol's open-position record into the calculator's domain OpenPosition,
 * copying most fields as they are and normalising the numeric ones. Side and trade type codes go
 * through the two extension functions below, the origin id goes through TradeOrigin.fromId, and
 * the caller supplies the price precision and category.
 */
package com.pelvonex.calculator.data

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType

import java.math.BigDecimal
import java.util.Date

/**
 * Treats the Long as milliseconds since the epoch, as the Date(long) constructor does.
 */
fun Long.toDate() = Date(this)

/**
 * Volume loses trailing zeros (1.500 becomes 1.5) and the open price is forced to the given scale
 * with half-up rounding, so 1.23456 at precision 4 becomes 1.2346; commissions, swap and margin go
 * through roundToCentsHalfUp, while stop loss, take profit and the rest are copied unchanged.
 */
fun mapOpenPosition(
    openPosition: com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition,
    precision: Int,
    category: String?
): OpenPosition =
    OpenPosition(
        instrumentId = openPosition.instrumentId,
        position = openPosition.position,
        category = category,
        order = openPosition.order,
        order2 = openPosition.order2,
        comment = openPosition.comment,
        side = openPosition.side.toSide(),
        tradeType = openPosition.tradeType.toTradeTransactionType(),
        volume = openPosition.volume.stripTrailingZeros(),
        openPrice = openPosition.openPrice.setScale(precision, BigDecimal.ROUND_HALF_UP),
        sl = openPosition.sl,
        tp = openPosition.tp,
        offset = openPosition.offset,
        openCommission = openPosition.openCommission.roundToCentsHalfUp(),
        closeCommission = openPosition.closeCommission.roundToCentsHalfUp(),
        swap = openPosition.swap.roundToCentsHalfUp(),
        margin = openPosition.margin.roundToCentsHalfUp(),
        openTime = openPosition.openTime,
        expiration = openPosition.expiration,
        nominalValue = openPosition.nominalValue,
        collateralPosition = openPosition.collateralPosition,
        openOrigin = openPosition.openOrigin.let { TradeOrigin.fromId(it) },
        openConversion = openPosition.openConversion,
        rollover = openPosition.rollover,
    )

/**
 * Codes other than 0 and 1 yield UNKNOWN rather than failing.
 */
fun Int.toSide() =
    when (this) {
        0 -> Side.BUY
        1 -> Side.SELL
        else -> Side.UNKNOWN
    }

/**
 * Unlike toSide, any code outside 0 to 2 throws, so one bad record fails the whole mapping call.
 */
fun Int.toTradeTransactionType(): TradeTransactionType =
    when (this) {
        0 -> TradeTransactionType.MARKET
        1 -> TradeTransactionType.LIMIT
        2 -> TradeTransactionType.STOP
        else -> throw IllegalArgumentException("Unknown trade type => $this")
    }
