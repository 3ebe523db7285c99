/*
 * Classifies a protocol Trade by comparing its raw integer state, recordType and tradeType fields
 * against the enum codes.
 */
package com.pelvonex.backend.xapi.ext

import com.pelvonex.backend.xapi.xapi5.protocol.Trade

internal fun Trade.isDeleted(): Boolean {
    return state == State.DELETED.code
}

internal fun Trade.isModified(): Boolean {
    return state == State.MODIFIED.code
}

internal fun Trade.isOpen(): Boolean {
    return recordType == RecordType.OPEN.code
}

internal fun Trade.isPendingMarket(): Boolean {
    return recordType == RecordType.PENDING.code && tradeType == TradeType.MARKET.code
}

internal fun Trade.isPendingLimitOrStop(): Boolean {
    return recordType == RecordType.PENDING.code
            && (tradeType == TradeType.LIMIT.code || tradeType == TradeType.STOP.code)
}

/**
 * A pending record whose tradeType is CASH, CREDIT or any unlisted code is not a pending order.
 */
internal fun Trade.isPendingOrder(): Boolean {
    return isPendingLimitOrStop() || isPendingMarket()
}
