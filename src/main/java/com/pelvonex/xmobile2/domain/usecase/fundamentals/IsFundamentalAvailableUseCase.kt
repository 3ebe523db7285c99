/*
 * Decides whether fundamentals apply to an instrument. Its asset class must be STK, STC or
 * STC_CFD, and that class's isEtf check on the category must be false.
 */
package com.pelvonex.xmobile2.domain.usecase.fundamentals

import com.pelvonex.instruments.domain.base.model.AssetClass
import javax.inject.Inject

class IsFundamentalAvailableUseCase @Inject constructor() {

    private val supportedAssetClasses =
        listOf(
            AssetClass.STK,
            AssetClass.STC,
            AssetClass.STC_CFD,
        )

    fun isAvailable(assetClass: AssetClass, instrumentCategory: String): Boolean =
        supportedAssetClasses.contains(assetClass) &&
            !assetClass.isEtf(instrumentCategory)
}
