/*
 * Sealed base for onboarding effects, declared with no nested subtypes.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class OnboardingEffect : MviEffect
