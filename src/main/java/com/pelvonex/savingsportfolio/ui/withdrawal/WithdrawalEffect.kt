/*
 * Root type for withdrawal MVI effects, sealed so handlers can match exhaustively.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class WithdrawalEffect : MviEffect
