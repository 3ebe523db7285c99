/*
 * The onboarding screen's only state, a single object that carries no data.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
object OnboardingState : MviState
