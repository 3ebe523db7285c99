/*
 * Marker type for the verification-in-progress screen's one-off effects, and it declares no cases.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

public sealed interface FourthlineVerificationInProgressEffect : MviEffect
