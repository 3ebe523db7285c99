package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * No concrete effects exist. Navigation goes through navigationEvent instead.
 */
@StabilityInferred(parameters = 0)
public abstract class WithdrawalConfirmationEffect : MviEffect
