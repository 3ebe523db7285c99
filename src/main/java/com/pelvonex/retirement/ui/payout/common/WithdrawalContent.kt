/*
 * Immutable withdrawal screen snapshot: typed text, its validation result, helper message and
 * payout figures.
 */
package com.pelvonex.retirement.ui.payout.common

data class WithdrawalContent(
    val input: String,
    val inputState: WithdrawalInputState,
    val helperText: String?,
    val payoutDataState: PayoutDataState
)
