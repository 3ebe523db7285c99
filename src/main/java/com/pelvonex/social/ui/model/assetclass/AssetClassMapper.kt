/*
 * Maps backend asset class codes to AssetClass by exact, case-sensitive match.
 */
package com.pelvonex.social.ui.model.assetclass

object AssetClassMapper {

    /**
     * Codes use hyphens where the enum names use underscores, so "STC-CFD" maps to STC_CFD; any
     * other string, such as "stc" or "STC_CFD", throws IllegalArgumentException.
     */
    fun parse(assetClassString: String): AssetClass = when (assetClassString) {
        "STC-CFD" -> AssetClass.STC_CFD
        "ETF-CFD" -> AssetClass.ETF_CFD
        "FX" -> AssetClass.FX
        "BON" -> AssetClass.BON
        "CMD" -> AssetClass.CMD
        "CRT" -> AssetClass.CRT
        "ETF" -> AssetClass.ETF
        "IND" -> AssetClass.IND
        "STC" -> AssetClass.STC
        "STK" -> AssetClass.STK
        else -> throw IllegalArgumentException("Unknown asset class: $assetClassString")
    }

}
