/*
 * Onboarding user actions for the MVI flow. Slide taps arrive as OnDynamicBottomSheetClick,
 * carrying the sheet state that MapToOnboardingState has already built.
 */
package com.pelvonex.retirement.ui.onboarding

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

sealed interface OnboardingEvent : MviEvent {
    data object OnReloadClick : OnboardingEvent

    data object OnOpenAccountButtonClick : OnboardingEvent

    data class OnDynamicBottomSheetClick(val bottomSheetState: DynamicBottomSheetState) : OnboardingEvent

    data object OnBackClick : OnboardingEvent
}
