/*
 * Picks the quoted price that a market order's contract value is based on, using its asset class
 * and side. Crypto, FX and other classes defer to the inherited defaultContractPrice, and the rest
 * choose ask, bid or mid as passed in. Equality covers all five fields.
 */
package com.pelvonex.calculator.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal

class MarketContractPrice(
    private val assetClass: AssetClass,
    private val side: Side,
    private val askPrice: BigDecimal,
    private val bidPrice: BigDecimal,
    private val midPrice: BigDecimal
) : ContractValuePrice() {
    /**
     * The when has no else branch, so a new AssetClass value will not compile until it is mapped
     * here.
     */
    override fun resolvePrice(): BigDecimal {
        return when (assetClass) {
            AssetClass.CRT,
            AssetClass.FX,
            AssetClass.OTHER -> defaultContractPrice()
            AssetClass.CMD,
            AssetClass.IND,
            AssetClass.STC_CFD,
            AssetClass.ETF_CFD -> {
                when (side) {
                    Side.BUY -> askPrice
                    Side.SELL -> bidPrice
                    // For these classes an unknown side takes the mid price, while the stock
                    // classes below use ask.
                    Side.UNKNOWN -> midPrice
                }
            }
            AssetClass.STK,
            AssetClass.STC -> {
                when (side) {
                    Side.BUY,
                    Side.UNKNOWN -> askPrice
                    Side.SELL -> bidPrice
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketContractPrice) return false

        if (assetClass != other.assetClass) return false
        if (side != other.side) return false
        // BigDecimal equality also compares scale, so an ask of 1.5 is not equal to one of 1.50.
        if (askPrice != other.askPrice) return false
        if (bidPrice != other.bidPrice) return false
        if (midPrice != other.midPrice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetClass.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + askPrice.hashCode()
        result = 31 * result + bidPrice.hashCode()
        result = 31 * result + midPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketContractPrice(assetClass=$assetClass, side=$side, askPrice=$askPrice, bidPrice=$bidPrice, midPrice=$midPrice)"
    }
}
