/*
 * Marker type for one-off effects of the country select MVI screen, adding nothing to MviEffect.
 */
package com.pelvonex.registration.country.ui.select

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface CountrySelectEffect : MviEffect
