package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Sealed marker type for one-off effects of the withdrawal summary screen; no subtypes are
 * declared here.
 */
sealed interface WithdrawalSummaryEffect : MviEffect
