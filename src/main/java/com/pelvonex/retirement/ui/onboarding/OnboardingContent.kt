/*
 * Ready-to-show onboarding content: the ordered, immutable list of slides and the title for the
 * bottom button.
 */
package com.pelvonex.retirement.ui.onboarding

import kotlinx.collections.immutable.PersistentList

data class OnboardingContent(
    val onboardingCarouselItemList: PersistentList<OnboardingCarouselItem>,
    val buttonTitle: String,
)
