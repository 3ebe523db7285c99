/*
 * Converts a protocol CalculatedVolume into the domain CalculatedVolume by copying the volume, the
 * conversion rate and the max-volume and below-min-lot flags through its getters.
 */
package com.pelvonex.trading.legacy.calculatedvolume.data.mapper

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.CalculatedVolume as XCalculatedVolume
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume

internal class MapToCalculatedVolume @Inject constructor() {
    fun map(xCalculatedVolume: XCalculatedVolume): CalculatedVolume = xCalculatedVolume.run {
        CalculatedVolume(
            volume = getVolume(),
            conversionRate = getConversionRate(),
            isMaxVolume = isMaxVolume(),
            isBelowMinLot = isBelowMinLot(),
        )
    }
}
