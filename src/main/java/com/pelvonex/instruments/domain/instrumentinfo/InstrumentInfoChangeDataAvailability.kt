/*
 * Singleton check on whether price change data can be shown for an instrument, decided by asset
 * class alone.
 */
package com.pelvonex.instruments.domain.instrumentinfo

import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability
import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * Price change data exists for every recognised asset class, whatever the category.
 */
object InstrumentInfoChangeDataAvailability : IInstrumentInfoChangeDataAvailability {

    /**
     * The category is accepted but ignored, so a cash ETF gets the same answer as STC.
     */
    override fun isInstrumentInfoChangeAvailableForCategory(
        assetClass: AssetClass,
        instrumentCategory: String
    ): Boolean = isInstrumentInfoChangeAvailable(assetClass)

    /**
     * Only OTHER is excluded.
     */
    override fun isInstrumentInfoChangeAvailable(assetClass: AssetClass): Boolean =
        assetClass != AssetClass.OTHER
}
