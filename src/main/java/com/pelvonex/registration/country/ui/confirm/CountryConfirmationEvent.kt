/*
 * Lists the button clicks and the blocked-country signal that the country confirmation screen
 * sends to its view model as stateless singleton events.
 */
package com.pelvonex.registration.country.ui.confirm

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CountryConfirmationEvent : MviEvent {
    data object OnBackButtonClick : CountryConfirmationEvent
    data object OnRetryButtonClick : CountryConfirmationEvent
    data object OnSelectAnotherCountryConfirmationClick : CountryConfirmationEvent
    data object OnClickConfirmation : CountryConfirmationEvent
    data object OnCountryBlocked : CountryConfirmationEvent
}
