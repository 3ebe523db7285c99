/*
 * Copies a protocol ClosePrice into the domain ClosePrices, renaming key to instrumentId and each
 * close field to its horizon name.
 */
package com.pelvonex.closepricechange.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.closepricechange.domain.model.ClosePrices

fun ClosePrice.toClosePrices() = ClosePrices(
    instrumentId = key,
    daily = close1day,
    weekly = close7days,
    monthly = close30days,
    threeMonthly = close3months,
    sixMonthly = close6months,
    yearly = close1year
)
