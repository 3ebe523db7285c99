/*
 * Defines the user actions the country select screen sends: retry, back, or picking a country with
 * its CountryItem.
 */
package com.pelvonex.registration.country.ui.select

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

/**
 * Because it is sealed, a when over these events can be exhaustive.
 */
internal sealed interface CountrySelectEvent : MviEvent {
    data object OnRetryButtonClick : CountrySelectEvent
    data object OnBackButtonClick : CountrySelectEvent
    data class OnCountryClick(val countryItem: CountryItem) : CountrySelectEvent
}
