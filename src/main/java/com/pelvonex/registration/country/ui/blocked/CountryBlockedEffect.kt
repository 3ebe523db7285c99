/*
 * Sealed set of MVI effects for the blocked-country screen, holding the single ClearStackToRoot
 * object.
 */
package com.pelvonex.registration.country.ui.blocked

import com.pelvonex.architecture.flow.mvi.MviEffect

//region Effects

sealed interface CountryBlockedEffect : MviEffect {
    data object ClearStackToRoot : CountryBlockedEffect
}

//endregion
