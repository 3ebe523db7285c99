/*
 * Sealed MviEffect root for the interest screen's effects.
 */
package com.pelvonex.interest.ui.interest

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface InterestEffect : MviEffect
