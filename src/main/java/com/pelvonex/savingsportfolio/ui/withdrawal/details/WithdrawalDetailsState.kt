/*
 * A data-free singleton that the ViewModel receives as its initial state.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details

import com.pelvonex.architecture.rx.mvi.MviState

object WithdrawalDetailsState : MviState
