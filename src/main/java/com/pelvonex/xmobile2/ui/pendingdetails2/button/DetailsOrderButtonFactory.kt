/*
 * Turns a calculator ButtonState into the pending-details DetailsButton, copying its enabled and
 * modified flags straight through.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.button

import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton

internal object DetailsOrderButtonFactory {

    /**
     * Only isModified picks between the two text resources; isEnabled never affects the label.
     */
    fun create(state: ButtonState): DetailsButton {
        return DetailsButton(
            text = if (state.isModified) R.string.nz else R.string.jz,
            isEnabled = state.isEnabled,
            isModified = state.isModified
        )
    }
}
