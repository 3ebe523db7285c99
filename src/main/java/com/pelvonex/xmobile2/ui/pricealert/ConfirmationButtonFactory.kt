/*
 * Maps price alert calculator state to a ConfirmationButton. The modification flag selects between
 * two label strings, and the enabled flag is passed straight through.
 */
package com.pelvonex.xmobile2.ui.pricealert

import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculator

object ConfirmationButtonFactory {

    fun create(state: IPriceAlertDetailsCalculator.State): ConfirmationButton =
            ConfirmationButton(
                    getTextRes(state),
                    state.confirmationButtonEnabled
            )

    private fun getTextRes(state: IPriceAlertDetailsCalculator.State) =
            if (state.confirmationButtonModification) R.string.xC else R.string.uC
}
