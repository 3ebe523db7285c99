package com.pelvonex.registration.account.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Where the chosen account type leads: the demo registration for a country, or the publisher's own
 * demo or real registration page.
 */
internal sealed interface AccountTypeSelectionEffect : MviEffect {
    data class NavigateToDemoRegistration(val countryCode: String) : AccountTypeSelectionEffect

    data class NavigateToCustomDemoWeb(val url: String) : AccountTypeSelectionEffect

    data class NavigateToCustomRealWeb(val url: String) : AccountTypeSelectionEffect
}
