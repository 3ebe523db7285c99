/*
 * Chooses the price a contract is valued at. With no open price, or an open price of zero, the
 * price is resolved from the side and the ask, bid and mid quotes. Otherwise the given open price
 * is used. In both cases the asset class goes into the price model, whose resolvePrice gives the
 * result.
 */
package com.pelvonex.calculator.domain.contract

import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.calculator.domain.model.MarketContractPrice
import com.pelvonex.calculator.domain.model.PendingContractPrice
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal
import javax.inject.Inject

internal class GetInstrumentContractPrice @Inject constructor()
    : IGetInstrumentContractPrice {

    override fun getContractPrice(
        askPrice: BigDecimal,
        bidPrice: BigDecimal,
        midPrice: BigDecimal,
        side: Side,
        openPrice: BigDecimal?,
        assetClass: AssetClass
    ): BigDecimal {
        // A zero open price is treated the same as a missing one, so it falls through to the
        // market quotes.
        return if (openPrice.isNullOrZero()) {
            MarketContractPrice(
                assetClass = assetClass,
                side = side,
                askPrice = askPrice,
                bidPrice = bidPrice,
                midPrice = midPrice,
            ).resolvePrice()
        } else {
            PendingContractPrice(
                assetClass = assetClass,
                openPrice = openPrice!!,
            ).resolvePrice()
        }
    }

}
