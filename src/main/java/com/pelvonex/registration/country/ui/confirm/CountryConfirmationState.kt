package com.pelvonex.registration.country.ui.confirm

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

/**
 * The country offered for confirmation, with the loading and error flags of the suggestion and
 * confirmation calls.
 */
data class CountryConfirmationState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val errorMessage: String? = null,
    val countryItem: CountryItem,
) : MviState
