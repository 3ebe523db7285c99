/*
 * Declares the sealed MVI effect type for the partial withdrawal calculator.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface PartialWithdrawalCalculatorEffect : MviEffect
