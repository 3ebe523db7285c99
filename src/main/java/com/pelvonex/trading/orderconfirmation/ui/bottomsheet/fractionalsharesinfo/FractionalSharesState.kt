/*
 * Holds the sheet's only UI state, the description text, which stays empty until the view model
 * fills it.
 */
package com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo

import com.pelvonex.architecture.rx.mvi.MviState

data class FractionalSharesState(
    val description: String = ""
) : MviState {
    fun withDescription(description: String) =
        FractionalSharesState(description = description)
}
