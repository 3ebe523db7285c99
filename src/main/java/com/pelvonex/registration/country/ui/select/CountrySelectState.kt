/*
 * Snapshot the select screen renders, where isError outranks isLoading; suggestedCountry has no
 * default, so every creator must supply one.
 */
package com.pelvonex.registration.country.ui.select

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

data class CountrySelectState(
    val isLoading: Boolean = false,
    val suggestedCountry: CountryItem,
    val countryList: List<CountryItem> = emptyList(),
    val isError: Boolean = false,
    val errorMessage: String? = null,
) : MviState
