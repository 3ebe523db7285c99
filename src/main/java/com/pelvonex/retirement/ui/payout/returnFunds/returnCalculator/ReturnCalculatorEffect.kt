/*
 * Effect type for the return calculator; it declares no effect cases.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ReturnCalculatorEffect : MviEffect
