/*
 * Decides whether total returns apply to an instrument, using the same ETF test on its asset class
 * and category.
 */
package com.pelvonex.xmobile2.domain.usecase.instrumentinfo

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import javax.inject.Inject

class IsTotalReturnAvailableUseCase @Inject constructor() {
    fun isAvailable(instrument: Instrument): Boolean {
        return instrument.assetClass.isEtf(instrument.category)
    }
}
