package com.pelvonex.closepricechange.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.closepricechange.domain.model.ClosePrices

/**
 * The protocol key becomes the instrument id, and each close field fills the matching period.
 */
fun ClosePrice.toClosePrices() = ClosePrices(
    instrumentId = key,
    daily = close1Day,
    weekly = close7Days,
    monthly = close30Days,
    threeMonthly = close3Months,
    sixMonthly = close6Months,
    yearly = close1Year
)
