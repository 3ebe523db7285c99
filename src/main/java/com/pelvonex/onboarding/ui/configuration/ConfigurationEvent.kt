/*
 * Lists the user actions the configuration screen passes to ConfigurationViewModel.onNewEvent, as
 * a sealed hierarchy so a when expression over them must handle every case.
 */
package com.pelvonex.onboarding.ui.configuration

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ConfigurationEvent : MviEvent {
    data class OnExpandClick(val isExpanded: Boolean) : ConfigurationEvent
    data class OnCountrySelect(val selected: String) : ConfigurationEvent
    data class OnAcceptCountryClick(val country: String) : ConfigurationEvent
    data object OnSkipClick : ConfigurationEvent
    data object OnNewRegistrationClick : ConfigurationEvent
    data object OnActivationClick : ConfigurationEvent
    data object OnFourthLineClick : ConfigurationEvent
    data object OnPersonalClick : ConfigurationEvent
}
