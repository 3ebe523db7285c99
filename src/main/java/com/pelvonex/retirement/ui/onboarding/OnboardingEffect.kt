/*
 * Sealed marker type for onboarding MVI effects; no effect cases are declared inside it.
 */
package com.pelvonex.retirement.ui.onboarding

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface OnboardingEffect : MviEffect
