/*
 * Defines the closed set of events the landing screen can send to its view model, each a stateless
 * singleton object.
 */
package com.pelvonex.giveShare.ui.landing

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface LandingEvent : MviEvent {
    data object NavigateToTermsAndConditions : LandingEvent
    data object NavigateToFAQ : LandingEvent
    data object BackClick : LandingEvent
    data object Refresh : LandingEvent
    data object ShowBottomSheet : LandingEvent
}
