/*
 * Sealed event set for the sustainability sheet; its one case is the OK tap.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class SustainabilityDetailsEvent : MviEvent {
    data object OnOkClick : SustainabilityDetailsEvent()
}
