package com.pelvonex.onboarding.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.pelvonex.onboardingCommon.components.statuses.StatusPage

/**
 * An onboarding result (error) page: icon, title, message and one action button. With
 * [showBackButton] the page also gets a back element in its top bar, calling [onBack].
 */
@Composable
fun OnboardingResultScreen(
    @DrawableRes iconDrawable: Int,
    title: String,
    message: String,
    buttonText: String,
    onAction: () -> Unit,
    showBackButton: Boolean = false,
    onBack: () -> Unit = {},
) {
    StatusPage(
        icon = iconDrawable,
        header = title,
        subheader = message,
        primaryButtonText = buttonText,
        onPrimaryClick = onAction,
        onCloseClick = if (showBackButton) onBack else null,
    )
}
