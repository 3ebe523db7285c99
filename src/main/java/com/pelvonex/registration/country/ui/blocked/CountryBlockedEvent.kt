/*
 * Sealed MVI events for the blocked-country screen: two payload-free data objects for the
 * start-again and back button clicks.
 */
package com.pelvonex.registration.country.ui.blocked

import com.pelvonex.architecture.flow.mvi.MviEvent

//region Events

sealed interface CountryBlockedEvent : MviEvent {
    data object OnStartAgainButtonClick : CountryBlockedEvent
    data object OnBackButtonClick : CountryBlockedEvent
}

//endregion
