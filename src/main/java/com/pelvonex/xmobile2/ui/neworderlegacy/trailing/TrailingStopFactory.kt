/*
 * Builds the TrailingStopSection that the trailing stop part of the order screen displays, from
 * either of two sources: the calculator state or the legacy trading model. Both paths copy the
 * same three flags and the value, and set the same title resource.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.trailing

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop

object TrailingStopFactory {
    fun createFromState(trailingStop: CalculatorState.TrailingStop): TrailingStopSection =
        TrailingStopSection(
            visible = trailingStop.isVisible,
            enabled = trailingStop.isAvailable,
            active = trailingStop.isActive,
            value = trailingStop.value,
            sectionTitle = R.string.ev
        )

    /**
     * The legacy model's available flag becomes enabled, just as isAvailable does in
     * createFromState.
     */
    fun createFromLegacy(trailingStop: TrailingStop): TrailingStopSection =
        TrailingStopSection(
            visible = trailingStop.visible,
            enabled = trailingStop.available,
            active = trailingStop.active,
            value = trailingStop.value,
            sectionTitle = R.string.ev
        )
}
