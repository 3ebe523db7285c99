/*
 * Two user actions the screen forwards to its view model: confirm and back.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class LearnMorePortfolioEvent : MviEvent {
    data object OnOkClick : LearnMorePortfolioEvent()
    data object OnBackClick : LearnMorePortfolioEvent()
}
