/*
 * Sealed marker for summary screen effects, linked into the MVI base through MviEffect.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface WithdrawalSummaryEffect : MviEffect
