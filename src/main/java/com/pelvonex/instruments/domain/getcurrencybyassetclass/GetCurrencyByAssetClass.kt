package com.pelvonex.instruments.domain.getcurrencybyassetclass

import com.pelvonex.instruments.IGetCurrencyByAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import javax.inject.Inject

/**
 * FX, CRT, OTHER and IND return an empty string. Any asset class not listed here falls to else and
 * keeps its currency.
 */
internal class GetCurrencyByAssetClass @Inject constructor() : IGetCurrencyByAssetClass {

    /**
     * Returns an empty currency for asset classes that are not shown with a currency.
     */
    override fun getCurrency(assetClass: AssetClass, currency: String): String {
        return when (assetClass) {
            AssetClass.FX,
            AssetClass.CRT,
            AssetClass.OTHER,
            AssetClass.IND -> ""
            else -> currency
        }
    }
}
