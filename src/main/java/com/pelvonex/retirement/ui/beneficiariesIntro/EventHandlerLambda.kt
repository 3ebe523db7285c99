/*
 * Composable lambda that renders the intro page with every event discarded.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import androidx.compose.runtime.Composable

internal val eventHandlerLambda = @Composable {
    BeneficiariesIntroPage(onEvent = ignoreEventLambda)
}
