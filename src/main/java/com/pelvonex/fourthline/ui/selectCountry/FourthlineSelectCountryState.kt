/*
 * Holds the immutable state for country selection. personalData has no default, so every
 * construction must supply it, while the other fields default to not loading, no countries and no
 * error.
 */
package com.pelvonex.fourthline.ui.selectCountry

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

internal data class FourthlineSelectCountryState(
    val isLoading: Boolean = false,
    val personalData: FourthlinePersonalData,
    val suggestedCountry: CountryItem? = null,
    val countries: List<CountryItem> = emptyList(),
    val isError: Boolean = false,
    val errorMessage: String? = null
) : MviState
