/*
 * Maps UI asset classes to analytics labels and turns Long amounts into BigDecimal values with two
 * decimal places.
 */
package com.pelvonex.social.utils

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.social.ui.model.assetclass.AssetClass
import java.math.BigDecimal

internal fun Param.AssetClass.Companion.toAnalyticsAssetClass(
    assetClass: AssetClass
): Param.AssetClass =
    when (assetClass) {
        AssetClass.STC -> Param.AssetClass("Stocks")
        AssetClass.ETF -> Param.AssetClass("ETF")
        AssetClass.CRT -> Param.AssetClass("Crypto")
        AssetClass.STC_CFD -> Param.AssetClass("Stocks CFD")
        AssetClass.ETF_CFD -> Param.AssetClass("ETF CFD")
        AssetClass.FX -> Param.AssetClass("Forex")
        AssetClass.CMD -> Param.AssetClass("Commodities")
        AssetClass.IND -> Param.AssetClass("Indices")
        AssetClass.BON -> Param.AssetClass("Bonds")
        AssetClass.STK -> Param.AssetClass("Synthetic Stocks")
    }

// Moves the decimal point two places to the left (e.g. 12345 -> 123.45)
internal fun Long.toDecimalAmount(): BigDecimal {
    // valueOf gives scale 0 and movePointLeft makes it scale 2, e.g. -5 becomes -0.05 and 0
    // becomes 0.00.
    return BigDecimal.valueOf(this).movePointLeft(2)
}
