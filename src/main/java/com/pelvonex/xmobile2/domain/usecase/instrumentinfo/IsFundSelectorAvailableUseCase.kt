package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.instruments.domain.base.model.instrument.Instrument

/**
 * Available only when asset class reports ETF for the category.
 */
class IsFundSelectorAvailableUseCase {
    fun isAvailable(instrument: Instrument): Boolean {
        return instrument.assetClass.isEtf(instrument.category)
    }
}
