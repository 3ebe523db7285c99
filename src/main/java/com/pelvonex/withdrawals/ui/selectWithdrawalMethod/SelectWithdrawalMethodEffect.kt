/*
 * Sealed effect type of the withdrawal method screen under the MviEffect contract.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface SelectWithdrawalMethodEffect : MviEffect
