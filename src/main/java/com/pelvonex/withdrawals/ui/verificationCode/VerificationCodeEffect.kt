/*
 * Marker type for one-off effects of the verification-code MVI screen.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface VerificationCodeEffect : MviEffect
