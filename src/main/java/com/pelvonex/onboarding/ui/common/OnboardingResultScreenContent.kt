/*
 * Defines shared composable content for an onboarding error result screen.
 */
package com.pelvonex.onboarding.ui.common

import androidx.compose.runtime.Composable
import com.pelvonex.onboarding.R

/**
 * Stored as a composable lambda value so it can be passed wherever screen content is expected; its
 * title, message and button texts are hardcoded strings.
 */
val errorScreenContent: @Composable () -> Unit = {
    OnboardingResultScreen(
        R.drawable.iconDrawable,
        title = "Oops! Something went wrong",
        message = "We've reached an error. Please try to activate your account again later. If you keep seeing this screen, don't hesitate to contact our customer support.",
        buttonText = "OK",
        onAction = {},
        showBackButton = true,
        onBack = {}
    )
}
