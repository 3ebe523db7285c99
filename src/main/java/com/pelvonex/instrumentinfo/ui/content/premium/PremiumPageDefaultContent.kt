/*
 * Renders PremiumPage filling the available space with a fixed activate-premium state and a
 * literal English button label; clicking the button does nothing.
 */
package com.pelvonex.instrumentinfo.ui.content.premium

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState

@Composable
fun premiumPageDefaultContent() {
    PremiumPage(
        content = NoPremiumContent(
            buttonText = "Activate premium",
            noPremiumState = NoPremiumState.ACTIVATE_PREMIUM,
        ),
        onButtonClick = {},
        modifier = Modifier.fillMaxSize(),
    )
}
