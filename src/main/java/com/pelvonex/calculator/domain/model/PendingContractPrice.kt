/*
 * Picks the price that a pending order's contract value is based on. Crypto, FX and other classes
 * defer to the inherited defaultContractPrice. Every other class uses the order's own open price,
 * whatever its side, so no ask, bid or mid is needed.
 */
package com.pelvonex.calculator.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal

class PendingContractPrice(
    private val assetClass: AssetClass,
    private val openPrice: BigDecimal
) : ContractValuePrice() {
    /**
     * The when lists every AssetClass and has no else branch, so a new class must be mapped here
     * before the code compiles.
     */
    override fun resolvePrice(): BigDecimal {
        return when (assetClass) {
            AssetClass.CRT,
            AssetClass.FX,
            AssetClass.OTHER -> defaultContractPrice()
            AssetClass.CMD,
            AssetClass.IND,
            AssetClass.STC_CFD,
            AssetClass.ETF_CFD,
            AssetClass.STK,
            AssetClass.STC -> openPrice
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingContractPrice) return false

        if (assetClass != other.assetClass) return false
        if (openPrice != other.openPrice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetClass.hashCode()
        result = 31 * result + openPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingContractPrice(assetClass=$assetClass, openPrice=$openPrice)"
    }
}
