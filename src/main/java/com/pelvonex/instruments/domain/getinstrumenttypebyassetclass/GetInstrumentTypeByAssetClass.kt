package com.pelvonex.instruments.domain.getinstrumenttypebyassetclass

import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import javax.inject.Inject

/**
 * Cash stocks (STC) trade as cash; OTHER is unknown; every other asset class trades as a CFD.
 */
internal class GetInstrumentTypeByAssetClass @Inject constructor() : IGetInstrumentTypeByAssetClass {

    override fun getInstrumentType(assetClass: AssetClass): InstrumentType {
        return when {
            assetClass.isCash() -> InstrumentType.CASH
            assetClass == AssetClass.OTHER -> InstrumentType.UNKNOWN
            else -> InstrumentType.CFD
        }
    }
}
