/*
 * Turns a sell-side volume into a localised sentence. It uses the same three-way split as the buy
 * mapper, but with its own string resources.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.volumetostring

import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.MapVolumeToIntegerAndFractionalPart
import java.math.BigDecimal
import javax.inject.Inject

internal class MapFractionalVolumeToSellString @Inject constructor(
    private val formatter: IStringFormatter,
    private val volumeMapper: MapVolumeToIntegerAndFractionalPart
) {

    fun format(volume: BigDecimal): String {
        // The destructuring order gives the fractional part first and whole shares second,
        // matching the buy mapper.
        val (fractionalPart, wholeShares) = volumeMapper(volume)
        return when {
            // Checked before the split-based branches, so a volume such as 0.25 is formatted whole
            // with k6.
            volume < BigDecimal.ONE -> {
                formatter.getFormattedString(R.string.k6, volume.toPlainStringStripped())
            }

            // Equality here is scale-sensitive because == uses BigDecimal.equals, so only a zero
            // with matching scale selects l6.
            fractionalPart == BigDecimal.ZERO -> {
                formatter.getFormattedString(R.string.l6, wholeShares.toPlainStringStripped())
            }

            else -> {
                // Fills both named placeholders. For example, a split of 3 and 0.5 gives shares
                // "3" and fractional_shares "0.5".
                formatter.getStringWithData(
                    R.string.m6,
                    mapOf(
                        "shares" to wholeShares.toPlainStringStripped(),
                        "fractional_shares" to fractionalPart.toPlainStringStripped()
                    )
                )
            }
        }
    }
}
