/*
 * Inputs to the top-up portfolio MVI flow: screen tracking and button clicks.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface TopUpPortfolioEvent : MviEvent {
    /**
     * Payload-free singletons, so equal events are the same instance.
     */
    data object OnTopUpScreenTrack : TopUpPortfolioEvent
    data object OnBackClick : TopUpPortfolioEvent
    data object OnReloadClick : TopUpPortfolioEvent
    data object OnConfirmClick : TopUpPortfolioEvent
    data object OnDoItLaterClick : TopUpPortfolioEvent
}
