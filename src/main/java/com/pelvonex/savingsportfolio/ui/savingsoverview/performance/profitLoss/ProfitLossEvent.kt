/*
 * The only event is OnOkClick, which the view model turns into an analytics call.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class ProfitLossEvent : MviEvent {
    data object OnOkClick : ProfitLossEvent()
}
