/*
 * Turns account-type screen events into navigation or one-off effects, choosing between the
 * default flow and custom web pages based on the publisher registration type. Events arrive
 * through onNewEvent, which dispatches to the real or demo click handlers. Those handlers read the
 * current type from the publisher use case at click time. Real-account clicks of the standard type
 * use the injected URL when it is not blank; otherwise they fetch a URL for the country code in
 * the background and log a warning if that fails.
 */
package com.pelvonex.registration.account.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase
import com.pelvonex.registration.common.domain.model.PublisherRegistrationType
import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel(assistedFactory = AccountTypeSelectionViewModel.Factory::class)
internal class AccountTypeSelectionViewModel
@AssistedInject
constructor(
    @Assisted("drID") private val countryCode: String,
    @Assisted("realUrl") private val realUrl: String,
    private val realRegistrationUseCase: IRealRegistrationUseCase,
    private val publisherRegistrationUseCase: IPublisherRegistrationUseCase,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<AccountTypeSelectionViewState, AccountTypeSelectionEvent, AccountTypeSelectionEffect>(
    dispatcherProvider,
    AccountTypeSelectionViewState,
    logger,
) {

    private fun handleOnDemoAccountClick() {
        // The type is read on every click rather than stored, so whatever the use case reports at
        // that moment decides the destination.
        when (val type = publisherRegistrationUseCase.type) {
            is PublisherRegistrationType.Standard -> viewModelScope.launch { pushEffect(AccountTypeSelectionEffect.NavigateToDemoRegistration(countryCode)) }
            is PublisherRegistrationType.RealDemoWeb -> viewModelScope.launch { pushEffect(AccountTypeSelectionEffect.NavigateToCustomDemoWeb(type.demoUrl)) }
        }
    }

    private fun handleOnRealAccountClick() {
        when (val type = publisherRegistrationUseCase.type) {
            // Without a configured URL, the fallback registration URL is fetched for the country
            is PublisherRegistrationType.Standard -> if (realUrl.isBlank()) {
                // On failure the error is only logged and no navigation happens, so the user stays
                // on this screen.
                viewModelScope.launchOnBackground(onFailure = {
                    logger.logWarningWithMessage(
                        it,
                        prefixOnboardingLog("Failed to get FALLBACK real registration URL"),
                    )
                }) {
                    // Suspends until the Rx result arrives, so navigation only happens once a URL
                    // exists.
                    val url = realRegistrationUseCase.getUrl(countryCode).await()
                    navigate(WebFragmentDirection(ShowRealRegistration(url)))
                }
            } else {
                // A non-blank injected URL skips the network lookup entirely.
                navigate(WebFragmentDirection(ShowRealRegistration(realUrl)))
            }
            is PublisherRegistrationType.RealDemoWeb -> viewModelScope.launch { pushEffect(AccountTypeSelectionEffect.NavigateToCustomRealWeb(type.realUrl)) }
        }
    }

    override fun onNewEvent(event: AccountTypeSelectionEvent) {
        when (event) {
            AccountTypeSelectionEvent.OnBackClick -> navigate(Back)
            AccountTypeSelectionEvent.OnRealAccountClick -> handleOnRealAccountClick()
            AccountTypeSelectionEvent.OnDemoAccountClick -> handleOnDemoAccountClick()
        }
    }

    // Both assisted values are supplied per screen, so callers build the view model through this
    // factory instead of plain injection.
    @AssistedFactory
    internal interface Factory {
        fun create(
            @Assisted("drID") countryCode: String,
            @Assisted("realUrl") realUrl: String,
        ): AccountTypeSelectionViewModel
    }
}
