/*
 * Builds a DetailsButton from a ButtonState. The label reflects whether the value is modified, and
 * the button is enabled only when the state allows it and isConnected is true.
 */
package com.pelvonex.xmobile2.ui.positiondetails.button

import com.pelvonex.localizations.R as StringsR
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState

object DetailButtonFactory {
    fun create(state: ButtonState, isConnected: Boolean): DetailsButton {
        return DetailsButton(
            text = if (state.isModified) StringsR.string.details_button_modified else StringsR.string.details_button_default,
            isEnabled = state.isEnabled && isConnected,
            isModified = state.isModified
        )
    }
}
