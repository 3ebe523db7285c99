/*
 * Keeps one composable lambda that renders OnboardingPage with fixed sample data: a successful
 * Resource holding a single carousel item and a button title, plus an event handler that drops
 * every event. JvmField on this object property exposes the lambda as a static field that is
 * created once.
 */
package com.pelvonex.retirement.ui.onboarding

import androidx.compose.runtime.Composable
import com.pelvonex.retirement.R
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsOnboardingPageKt {
    @JvmField
    val onboardingPageLambda: @Composable () -> Unit = {
        OnboardingPage(
            true,
            onNewEvent = {},
            state = OnboardingState(
                content = Resource.Success(
                    OnboardingContent(
                        onboardingCarouselItemList = persistentListOf<OnboardingCarouselItem>(
                            OnboardingCarouselItem(
                                imageRes = R.drawable.onboarding_additional_pension,
                                header = "Dodatkowa emerytura",
                                description = "Dzięki IKE masz szansę na powiększenie swojej emerytury.",
                            ),
                        ),
                        buttonTitle = "Otwórz konto IKE",
                    ),
                ),
            ),
        )
    }
}
