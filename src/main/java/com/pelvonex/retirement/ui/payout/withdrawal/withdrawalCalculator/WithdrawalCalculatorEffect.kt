/*
 * Sealed MviEffect family for the withdrawal calculator, so effect handling can match every
 * declared subtype exhaustively.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface WithdrawalCalculatorEffect : MviEffect
