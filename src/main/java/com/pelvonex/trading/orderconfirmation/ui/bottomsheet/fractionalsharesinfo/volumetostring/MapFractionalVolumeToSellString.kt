/*
 * Mirrors the buy-side formatter with sell-side string resources. The volume is split into integer
 * and fractional parts. Sub-one volumes are shown whole, whole volumes show only the integer part,
 * and mixed volumes pass both parts as named values.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring

import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.MapVolumeToIntegerAndFractionalPart

import java.math.BigDecimal
import javax.inject.Inject

class MapFractionalVolumeToSellString @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapVolumeToIntegerAndFractionalPart: MapVolumeToIntegerAndFractionalPart,
) {

    fun formatVolume(volume: BigDecimal): String {
        val (fractionalVolume, integerVolume) = mapVolumeToIntegerAndFractionalPart(volume)
        val message = when {
            // This runs before the split result is consulted, so any volume under one, such as
            // 0.25, is shown as given through the single-value template.
            volume < BigDecimal.ONE -> {
                stringFormatter.getFormattedString(R.string.k6, volume.toPlainStringStripped())
            }
            fractionalVolume == BigDecimal.ZERO -> {
                // A volume with no fractional part, such as 4, uses the integer-only sell
                // template.
                stringFormatter.getFormattedString(R.string.l6, integerVolume.toPlainStringStripped())
            }
            else -> {
                // The remaining volumes, one or more with a fraction, fill both named placeholders
                // from the two split parts.
                stringFormatter.getStringWithData(
                    R.string.m6,
                    mapOf(
                        SHARES_KEY to integerVolume.toPlainStringStripped(),
                        FRACTIONAL_SHARES_KEY to fractionalVolume.toPlainStringStripped()
                    )
                )
            }
        }
        return message
    }

    private companion object {
        private const val SHARES_KEY = "shares"
        private const val FRACTIONAL_SHARES_KEY = "fractional_shares"
    }
}
