/*
 * Sealed marker type for the verified-success screen's effects; no subtypes are declared here.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface FourthlineSuccessfullyVerifiedEffect : MviEffect
