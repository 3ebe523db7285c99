package com.pelvonex.retirement.ui.onboarding

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * The onboarding slides and button text once loaded, or loading or an error.
 */
data class OnboardingState(
    val content: Resource<OnboardingContent>,
) : MviState
