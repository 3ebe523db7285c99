/*
 * Holds the image resource, header and description for one onboarding carousel page.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

data class OnboardingCarouselItem(
    val imageRes: Int,
    val header: String,
    val description: String,
)
