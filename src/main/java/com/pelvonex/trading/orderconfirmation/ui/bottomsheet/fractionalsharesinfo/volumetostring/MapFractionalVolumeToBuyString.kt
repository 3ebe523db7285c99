/*
 * Picks one of three buy-side localized messages for an order volume and fills it in. The volume
 * is split into integer and fractional parts by MapVolumeToIntegerAndFractionalPart. The template
 * depends on whether the volume is below one, whole, or a mix of both.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring

import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.MapVolumeToIntegerAndFractionalPart

import java.math.BigDecimal
import javax.inject.Inject

class MapFractionalVolumeToBuyString @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapVolumeToIntegerAndFractionalPart: MapVolumeToIntegerAndFractionalPart,
) {

    fun formatVolume(volume: BigDecimal): String {
        val (fractionalVolume, integerVolume) = mapVolumeToIntegerAndFractionalPart(volume)

        val message = when {
            // This check comes first, so a volume such as 0.5 uses this template with 0.5 shown as
            // given, even though its integer part would be zero.
            volume < BigDecimal.ONE -> {
                stringFormatter.getFormattedString(R.string.t5, volume.toPlainStringStripped())
            }
            fractionalVolume == BigDecimal.ZERO -> {
                // Whole volumes land here; for example, 3 shows only the stripped integer part, 3.
                stringFormatter.getFormattedString(R.string.u5, integerVolume.toPlainStringStripped())
            }
            else -> {
                // This case is reached for volumes of one or more with a nonzero fractional part,
                // such as 2.5. Both parts go in as plain strings under the shares and
                // fractional_shares keys.
                stringFormatter.getStringWithData(
                    R.string.v5,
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
