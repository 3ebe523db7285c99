/*
 * Routes a volume to the buy or sell mapper by order side, giving callers one entry point that
 * takes both values.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.volumetostring

import java.math.BigDecimal
import javax.inject.Inject

internal class MapFractionalVolumeToString @Inject constructor(
    private val buyMapper: MapFractionalVolumeToBuyString,
    private val sellMapper: MapFractionalVolumeToSellString
) {

    fun format(volume: BigDecimal, isBuy: Boolean): String {
        return when (isBuy) {
            true -> buyMapper.format(volume)
            false -> sellMapper.format(volume)
        }
    }
}
