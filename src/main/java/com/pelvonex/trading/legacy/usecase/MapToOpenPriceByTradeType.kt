package com.pelvonex.trading.legacy.usecase

import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType

class MapToOpenPriceByTradeType : IMapToOpenPriceByTradeType {

    /**
     * A market trade takes marketValue; every other trade type takes defaultValue. Both are
     * untyped, so callers must cast.
     */
    override fun mapToOpenPrice(tradeType: TradeTransactionType, marketValue: Any, defaultValue: Any) =
        if (tradeType.isMarket()) marketValue else defaultValue

}
