package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType

class MapToOpenPriceByTradeType @Inject constructor() : IMapToOpenPriceByTradeType {

    /**
     * A market trade takes marketValue; every other trade type takes defaultValue.
     */
    override fun <T> mapToOpenPrice(tradeType: TradeTransactionType, marketValue: T, defaultValue: T) =
        if (tradeType.isMarket) marketValue else defaultValue

}
