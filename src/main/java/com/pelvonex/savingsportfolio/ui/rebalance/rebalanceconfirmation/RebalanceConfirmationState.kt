/*
 * Screen state holding one loading flag, false by default, marked immutable for Compose.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
data class RebalanceConfirmationState(
    val showLoading: Boolean = false
) : MviState
