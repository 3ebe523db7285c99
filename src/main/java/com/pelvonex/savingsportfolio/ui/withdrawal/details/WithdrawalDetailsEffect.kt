/*
 * A data-free singleton that serves only as the ViewModel's effect type.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details

import com.pelvonex.architecture.rx.mvi.MviEffect

object WithdrawalDetailsEffect : MviEffect
