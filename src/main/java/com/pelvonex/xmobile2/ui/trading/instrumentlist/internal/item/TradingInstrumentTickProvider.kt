/*
 * Turns the latest tick into row prices. Ask and bid pass through unformatted, while low and high
 * are scaled to the instrument's precision and placed into localized format strings.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.scaleToStateInstrumentPrecision
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.tick.model.Tick
import java.math.BigDecimal

class TradingInstrumentTickProvider @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {

    /**
     * A null tick yields the default slice, so the row shows "-" for both low and high.
     */
    fun createTick(tick: Tick?, stateInstrument: StateInstrument) =
        if (tick != null) {
            TradingInstrumentTick(
                ask = tick.ask,
                bid = tick.bid,
                lowText = stringFormatter.getFormattedString(R.string.low_price_format, tick.low.getPrecisionTextFor(stateInstrument)),
                highText = stringFormatter.getFormattedString(R.string.high_price_format, tick.high.getPrecisionTextFor(stateInstrument)),
            )
        } else {
            TradingInstrumentTick()
        }

    /**
     * toPlainString avoids exponent notation, so a scaled 1E-7 prints as 0.0000001.
     */
    private fun BigDecimal.getPrecisionTextFor(stateInstrument: StateInstrument) =
        scaleToStateInstrumentPrecision(stateInstrument).toPlainString()
}
