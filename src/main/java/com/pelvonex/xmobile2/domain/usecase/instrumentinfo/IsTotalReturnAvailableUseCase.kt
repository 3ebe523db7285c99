package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.instruments.domain.base.model.instrument.Instrument

/**
 * Uses the same ETF test, from asset class and category.
 */
class IsTotalReturnAvailableUseCase {
    fun isAvailable(instrument: Instrument): Boolean {
        return instrument.assetClass.isEtf(instrument.category)
    }
}
