/*
 * Abstract base for this sheet's one-off MVI effects.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import com.pelvonex.architecture.rx.mvi.MviEffect

public abstract class WithdrawalConfirmationEffect : MviEffect
