/*
 * Root MVI effect type for the timeout screen; being sealed, its subclasses must share this
 * package and module.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class TimeoutEffect : MviEffect
