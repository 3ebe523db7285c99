/*
 * Declares the sealed root of MVI effects for the savings overview; it declares no cases itself.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SavingsOverviewEffect : MviEffect
