package com.pelvonex.onboarding.ui.verification

import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-off commands of the verification methods loader, handled by its fragment.
 */
sealed interface VerificationMethodsLoaderEffect : MviEffect {
    data class NavigateFromSingleRootActivity(val directions: NavDirections) : VerificationMethodsLoaderEffect

    data object QuitVerification : VerificationMethodsLoaderEffect
}
