/*
 * Defines the two user events for the risk disclaimer: OK and back clicks.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class RiskDisclaimerEvent : MviEvent {
    data object OnOkClick : RiskDisclaimerEvent()
    data object OnBackClick : RiskDisclaimerEvent()
}
