/*
 * Sealed marker type for one-off effects of country confirmation.
 */
package com.pelvonex.registration.country.ui.confirm

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CountryConfirmationEffect : MviEffect
