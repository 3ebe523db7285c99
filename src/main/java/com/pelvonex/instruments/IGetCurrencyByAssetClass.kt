package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * Gets currency for instruments of the given asset class.
 */
interface IGetCurrencyByAssetClass {
    /**
     * Both the asset class and a currency string are inputs to the result.
     */
    fun getCurrency(assetClass: AssetClass, currency: String): String
}
