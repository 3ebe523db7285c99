/*
 * Marker for side effects of the verification-failed screen.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FourthlineVerificationFailedEffect : MviEffect
