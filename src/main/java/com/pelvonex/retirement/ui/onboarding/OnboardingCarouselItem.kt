/*
 * One onboarding slide: a drawable, a header, a description and an optional tap handler, which is
 * null by default.
 */
package com.pelvonex.retirement.ui.onboarding

import androidx.annotation.DrawableRes

data class OnboardingCarouselItem(
    @DrawableRes
    val imageRes: Int,
    val header: String,
    val description: String,
    val onClick: (() -> Unit)? = null,
)
