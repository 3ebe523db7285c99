/*
 * Sealed MviEffect base type for the plan-value feature's effects.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class PlanValueEffect : MviEffect
