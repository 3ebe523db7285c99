/*
 * Decides whether fund selector data applies to an instrument by testing its asset class as an ETF
 * for its category.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import javax.inject.Inject

class IsFundSelectorAvailableUseCase @Inject constructor() {
    fun isAvailable(instrument: Instrument): Boolean {
        return instrument.assetClass.isEtf(instrument.category)
    }
}
