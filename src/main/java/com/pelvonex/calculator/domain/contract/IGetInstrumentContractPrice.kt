/*
 * Contract for picking a contract's valuation price from market quotes, side, an optional open
 * price and the asset class.
 */
package com.pelvonex.calculator.domain.contract

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal

interface IGetInstrumentContractPrice {

    fun getContractPrice(
        askPrice: BigDecimal,
        bidPrice: BigDecimal,
        midPrice: BigDecimal,
        side: Side,
        openPrice: BigDecimal?,
        assetClass: AssetClass,
    ): BigDecimal

}
