/*
 * Resolves an InstrumentType directly from an asset class, with no reactive wrapper.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType

interface IGetInstrumentTypeByAssetClass {
    fun getInstrumentType(assetClass: AssetClass): InstrumentType
}
