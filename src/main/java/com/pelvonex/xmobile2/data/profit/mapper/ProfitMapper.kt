package com.pelvonex.xmobile2.data.profit.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.trading.legacy.profit.domain.model.Profit

/**
 * Mapper for converting legacy xapi [TradeProfit] objects
 * to domain-level [Profit] models.
 */
fun TradeProfit.toProfit() = Profit(
    position = this.positionId,
    calcPrice = this.profitCalcPrice.fromCompressedToBigDecimal(),
    grossProfit = this.profit.fromCompressedToBigDecimal(),
    netProfit = this.netProfit.fromCompressedToBigDecimal(),
    netProfitPercent = this.netProfitPercent.fromCompressedToBigDecimal(),
    currentConversion = this.currentConversion.fromCompressedToBigDecimal(),
)
