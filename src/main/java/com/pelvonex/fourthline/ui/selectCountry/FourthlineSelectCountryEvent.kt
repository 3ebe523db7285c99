/*
 * Lists the user actions the select-country screen sends to its MVI handler. Choosing a country
 * carries the chosen CountryItem, and back, close and retry presses are singletons with no
 * payload.
 */
package com.pelvonex.fourthline.ui.selectCountry

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

internal sealed interface FourthlineSelectCountryEvent : MviEvent {
    data class OnSelectClick(val selected: CountryItem) : FourthlineSelectCountryEvent
    data object OnBackButtonClick: FourthlineSelectCountryEvent
    data object OnCloseClick: FourthlineSelectCountryEvent
    data object OnRetryButtonClick: FourthlineSelectCountryEvent
}
