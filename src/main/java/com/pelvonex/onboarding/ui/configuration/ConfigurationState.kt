/*
 * Screen state: the selected country code, the countries offered, and whether the list is open.
 */
package com.pelvonex.onboarding.ui.configuration

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
data class ConfigurationState(
    val selected: String = "",
    val availableCountries: Set<String> = emptySet(),
    val isExpanded: Boolean = false
) : MviState
