/*
 * Routes volume formatting to the buy or the sell formatter by the isBuy flag, so the view model
 * depends on one class. Both formatters apply the same three-case thresholds.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring

import java.math.BigDecimal
import javax.inject.Inject

class MapFractionalVolumeToString @Inject constructor(
    private val mapFractionalVolumeToBuyString: MapFractionalVolumeToBuyString,
    private val mapFractionalVolumeToSellString: MapFractionalVolumeToSellString
) {
    fun formatVolume(volume: BigDecimal, isBuy: Boolean): String {
        return if (isBuy) {
            mapFractionalVolumeToBuyString.formatVolume(volume)
        } else {
            mapFractionalVolumeToSellString.formatVolume(volume)
        }
    }
}
