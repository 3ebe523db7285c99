/*
 * Two request states: not yet sent, or currently loading.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

sealed interface RequestState {
    data object NotSent : RequestState
    data object Loading : RequestState
}
