package com.pelvonex.xmobile2.data.trades.pendingorders.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder as DBPendingOrder
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.data.toSide
import com.pelvonex.calculator.data.toTradeTransactionType
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.store.database.room.instrument.Instrument
import java.math.BigDecimal

/**
 * openPrice is rounded half-up to the instrument's precision. Margin and nominal value are rounded
 * to cents only when present and stay null otherwise. enabled is always true for orders mapped
 * here.
 */
internal fun DBPendingOrder.toPendingOrder(instrument: Instrument) = PendingOrder(
    order = order,
    orderId = orderId,
    instrumentId = instrumentId,
    assetClass = AssetClass.fromId(assetClass),
    tradeType = tradeType.toTradeTransactionType(),
    side = side.toSide(),
    category = instrument.category,
    volume = volume.stripTrailingZeros(),
    openPrice = openPrice.setScale(instrument.precision, BigDecimal.ROUND_HALF_UP),
    tp = tp,
    sl = sl,
    margin = margin?.roundToCentsHalfUp(),
    expiration = expiration,
    openTime = openTime,
    nominalValue = nominalValue?.roundToCentsHalfUp(),
    cashQuantity = cashQuantity.roundToCentsHalfUp(),
    openOrigin = TradeOrigin.fromId(openOrigin),
    comment = comment,
    enabled = true,
)
