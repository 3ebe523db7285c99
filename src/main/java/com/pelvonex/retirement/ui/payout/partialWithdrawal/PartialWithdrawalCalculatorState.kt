/*
 * Holds the calculator screen's whole UI state as one Resource of withdrawal content, marked
 * immutable for Compose.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

@Immutable
data class PartialWithdrawalCalculatorState(val content: Resource<WithdrawalContent>) :
    MviState
