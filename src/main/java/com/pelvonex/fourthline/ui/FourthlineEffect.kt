package com.pelvonex.fourthline.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-off actions of the identity-verification screen for its fragment.
 */
internal sealed interface FourthlineEffect : MviEffect {
    /** Starts the identity SDK's workflow for the chosen part ("IDV", "QES" or "BAV"). */
    data class LaunchFourthline(val launchOption: String) : FourthlineEffect
}
