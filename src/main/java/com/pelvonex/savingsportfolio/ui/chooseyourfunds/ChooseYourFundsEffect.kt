/*
 * Sealed marker for the choose-your-funds screen's MVI effects.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface ChooseYourFundsEffect : MviEffect
