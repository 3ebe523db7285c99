/*
 * Holds one prebuilt composable lambda that draws StatusPage as a pending-deposit screen, with the
 * deposit illustration and hardcoded English texts.
 */
package com.pelvonex.onboardingCommon.components.statuses

import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.R

internal object ComposableSingletonsStatusPageKt {
    /**
     * Each click handler is an empty lambda, so tapping either button or the close control does
     * nothing.
     */
    val lambda1: @Composable () -> Unit = {
        StatusPage(
                icon = R.drawable.illustration_deposit_pending,
                header = "We are expecting your deposit",
                subheader =
                        "If you transfer funds via SEPA/INSTANT transfer, they will appear within minutes. For standard SEPA transfer, it can take up to 2 business days.",
                primaryButtonText = "Explore the app",
                secondaryButtonText = "Show transfer details",
                onPrimaryClick = {},
                onSecondaryClick = {},
                onCloseClick = {},
        )
    }
}
