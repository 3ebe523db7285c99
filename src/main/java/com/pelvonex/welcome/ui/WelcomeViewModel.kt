/*
 * Drives the welcome screen: on start it loads carousel items for the forced country in a
 * background coroutine and maps them to UI models. If that load fails, it falls back to the static
 * set, and either path clears the loading flag. User events route to registration or account-type
 * selection, push a login effect, or report the carousel page to analytics. All state changes go
 * through updateState on the base MVI class, starting from a default WelcomeState.
 */
package com.pelvonex.welcome.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.RegistrationDirection
import com.pelvonex.registration.carousel.domain.usecase.IGetWelcomeCarouselItems
import com.pelvonex.registration.common.domain.model.PublisherRegistrationType
import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.welcome.domain.usecase.GetStaticWelcomeCarouselItems
import com.pelvonex.welcome.ui.analytics.IWelcomeAnalytics
import com.pelvonex.welcome.ui.mapper.mapToUiModel
import com.pelvonex.welcome.ui.navigation.AccountTypeSelectionDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
internal class WelcomeViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    private val forcedCountryUseCase: IGetForcedCountryUseCase,
    private val welcomeCarouselItemsUseCase: IGetWelcomeCarouselItems,
    private val staticCarouselItemsUseCase: GetStaticWelcomeCarouselItems,
    private val publisherRegistrationUseCase: IPublisherRegistrationUseCase,
    private val welcomeAnalytics: IWelcomeAnalytics,
) : BaseMviFlowViewModel<WelcomeState, WelcomeEvent, WelcomeEffect>(
    dispatcherProvider,
    WelcomeState(),
    logger,
) {

    private fun navigateOnOpenAccount() {
        // The registration type is read when the user taps, so the destination follows whatever
        // type the use case holds at that moment.
        when (publisherRegistrationUseCase.type) {
            is PublisherRegistrationType.Standard -> navigate(RegistrationDirection.ACTION)
            is PublisherRegistrationType.RealDemoWeb -> navigate(AccountTypeSelectionDirection)
        }
    }

    private fun loadDynamicCarousel() {
        viewModelScope.launchOnBackground(
            onFailure = { error ->
                // Fall back to the static carousel when the dynamic items cannot be loaded
                logger.logWarningMessage(error, "Error getting dynamic welcome carousel items")
                loadStaticCarousel()
            },
        ) {
            // State is only written after the whole list is fetched and mapped, so a failure
            // partway through leaves no partial carousel.
            val dynamicCarouselItems = welcomeCarouselItemsUseCase(forcedCountryUseCase.getForcedCountry())
                .map { it.mapToUiModel() }
                .toImmutableList()

            updateState {
                copy(
                    showLoading = false,
                    carouselItems = dynamicCarouselItems,
                )
            }
        }
    }

    /**
     * Runs from the dynamic load's failure handler, so showLoading is cleared whether the dynamic
     * or the static items end up shown.
     */
    private fun loadStaticCarousel() {
        updateState {
            copy(
                showLoading = false,
                carouselItems = staticCarouselItemsUseCase.shuffledCarouselItems(),
            )
        }
    }

    override fun onStarted() {
        loadDynamicCarousel()
    }

    override fun onNewEvent(event: WelcomeEvent) {
        when (event) {
            WelcomeEvent.OnOpenAccountClick -> navigateOnOpenAccount()
            // Login goes out as a one-off effect launched on viewModelScope, whereas opening an
            // account uses navigate directly.
            WelcomeEvent.OnLogInClick -> viewModelScope.launch { pushEffect(WelcomeEffect.GoToLogin) }
            is WelcomeEvent.OnPageChange -> welcomeAnalytics.trackPageChange(event.pageNumber)
        }
    }
}
