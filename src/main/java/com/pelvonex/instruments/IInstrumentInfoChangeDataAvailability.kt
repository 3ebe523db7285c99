/*
 * Tells whether instrument info change is available, either per asset class or per asset class and
 * category.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.AssetClass

interface IInstrumentInfoChangeDataAvailability {

    fun isInstrumentInfoChangeAvailableForCategory(
        assetClass: AssetClass,
        instrumentCategory: String
    ): Boolean

    fun isInstrumentInfoChangeAvailable(
        assetClass: AssetClass
    ): Boolean
}
