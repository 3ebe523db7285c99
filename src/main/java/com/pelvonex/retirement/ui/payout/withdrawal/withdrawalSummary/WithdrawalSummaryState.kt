/*
 * Immutable screen state for the withdrawal summary; the amount stays text here and is only parsed
 * to a decimal when the user confirms.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

@Immutable
data class WithdrawalSummaryState(
    val withdrawalAmount: String,
    val currency: String,
    val bottomSheetState: DynamicBottomSheetState,
    val contentNotificationDescription: String,
    val contentNotificationLink: String
) : MviState
