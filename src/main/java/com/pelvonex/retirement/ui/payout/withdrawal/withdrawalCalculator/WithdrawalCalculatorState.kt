/*
 * Holds the withdrawal calculator screen state as one resource that is loading, failed, or carries
 * the loaded withdrawal content.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class WithdrawalCalculatorState(
    val content: Resource<WithdrawalContent>,
) : MviState
