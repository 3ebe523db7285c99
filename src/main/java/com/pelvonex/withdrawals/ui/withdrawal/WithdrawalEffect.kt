package com.pelvonex.withdrawals.ui.withdrawal

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Represents a user Effect for Withdrawal screen
 */
sealed interface WithdrawalEffect: MviEffect
