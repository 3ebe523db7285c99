/*
 * Drives the country confirmation step of registration and turns its outcome into navigation or an
 * error state. The state starts from the injected country, or an empty CountryItem, and a
 * suggestion is fetched only when no country was injected. On confirm, a login check picks between
 * two paths. Logged-in users ask for a real registration URL, and if that fails the country is
 * confirmed again only to tell a blocked country apart from a plain error. Other users confirm the
 * country and are routed by the returned flow and configuration. Every path reads
 * currentState.countryItem.codeIso2, and each one must clear the loading flag that
 * handleConfirmClick sets.
 */
package com.pelvonex.registration.country.ui.confirm

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.account.domain.usecase.IRealRegistrationUseCase
import com.pelvonex.registration.country.domain.model.Configuration
import com.pelvonex.registration.country.domain.model.CountryConfirmation
import com.pelvonex.registration.country.domain.model.RegistrationFlow
import com.pelvonex.registration.country.domain.usecase.ConfirmCountry
import com.pelvonex.registration.country.domain.usecase.GetCountrySuggestion
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationEvent.OnBackButtonClick
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationEvent.OnClickConfirmation
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationEvent.OnCountryBlocked
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationEvent.OnRetryButtonClick
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationEvent.OnSelectAnotherCountryConfirmationClick
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.rx3.await

/**
 * The event, state and effect types are bound to the base MVI class, which dispatches events to
 * onNewEvent and receives state changes through updateState.
 */
@HiltViewModel(assistedFactory = CountryConfirmationViewModel.Factory::class)
class CountryConfirmationViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val countryItem: CountryItem?,
    private val getCountrySuggestion: GetCountrySuggestion,
    private val confirmCountry: ConfirmCountry,
    private val getForcedCountryUseCase: IGetForcedCountryUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val realRegistrationUseCase: IRealRegistrationUseCase
) : BaseMviFlowViewModel<CountryConfirmationState, CountryConfirmationEvent, CountryConfirmationEffect>(
    dispatcherProvider,
    CountryConfirmationState(false, countryItem = countryItem ?: CountryItem("", "")),
    logger
) {

    /**
     * Hilt builds the view model through this factory so the screen can pass in the country at
     * runtime.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Passing null tells the view model to fetch a suggested country itself; passing a value
         * skips that fetch and uses it as the starting state.
         */
        fun create(countryItem: CountryItem?): CountryConfirmationViewModel
    }

    /**
     * When a country is injected, the constructor has already placed it in the state, so no
     * request is needed.
     */
    override fun onStarted() {
        if (countryItem == null) fetchCountryData()
    }

    /**
     * The forced country, when the use case returns one, is passed to the suggestion call. A
     * failure leaves the placeholder country in place and sets the error flag with the throwable's
     * localized message.
     */
    private fun fetchCountryData() {
        // Clearing the old error and message first stops a previous failure from showing alongside
        // the new loading state.
        updateState { copy(loading = true, error = false, errorMessage = null) }
        viewModelScope.launchOnBackgroundResulting(
            action = {
                getCountrySuggestion.getSuggestion(getForcedCountryUseCase.getForcedCountry())
            },
            onFailure = {
                updateState { copy(loading = false, error = true, errorMessage = it.localizedMessage) }
            },
            onSuccess = {
                updateState { copy(loading = false, countryItem = it) }
            }
        )
    }

    override fun onNewEvent(event: CountryConfirmationEvent) {
        when (event) {
            OnClickConfirmation -> {
                handleConfirmClick()
            }

            OnSelectAnotherCountryConfirmationClick -> {
                // The current country, whether injected, suggested or still the empty placeholder,
                // is handed on to the selection screen.
                navigate(CountryConfirmationFragmentDirections.toCountrySelectFragment(currentState.countryItem))
            }

            // With an injected country there is nothing to refetch, so retry only hides the error;
            // the user has to press confirm again to repeat the confirmation.
            OnRetryButtonClick -> {
                if (countryItem == null) {
                    fetchCountryData()
                } else {
                    updateState { copy(error = false) }
                }
            }

            OnBackButtonClick -> navigate(Back)

            OnCountryBlocked -> navigate(CountryConfirmationFragmentDirections.toNoArgsDestination())
        }
    }

    /**
     * Loading is set here and must be cleared by whichever path runs next. A failed login check is
     * logged as a warning and treated as not logged in, so the user still reaches the confirmation
     * path instead of seeing an error.
     */
    private fun handleConfirmClick() {
        updateState { copy(loading = true, error = false, errorMessage = null) }
        // Check whether the user is logged in or not
        viewModelScope.launchOnBackgroundResulting(
            action = { loginDataUseCase.getServerInfo().await() },
            onFailure = {
                logger.logWarningMessage(it, prefixOnboardingLog("There was an error while checking if user is logged -> assuming not logged in"))
                handleUnauthorizedCountryConfirm()
            },
            onSuccess = {
                if (it) {
                    // User is already logged, go to real registration
                    openRealAccount()
                } else {
                    // A false server result takes the same path as a failed login check.
                    handleUnauthorizedCountryConfirm()
                }
            }
        )
    }

    /**
     * Loading is still true when this starts and is cleared only on success. On failure it stays
     * set until checkIfCountryBlocked finishes.
     */
    private fun openRealAccount() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                realRegistrationUseCase.getUrl(currentState.countryItem.codeIso2).await()
            },
            onFailure = {
                logger.logWarningMessage(it, prefixOnboardingLog("Failed to get real registration URL"))

                // We do not know if this is blocked country or not, we can do this check
                checkIfCountryBlocked()
            },
            onSuccess = {
                updateState { copy(loading = false) }
                navigate(WebFragmentDirection(ShowRealRegistration(it)))
            }
        )
    }

    /**
     * Loading is cleared before the result is routed, so both the blocked branch and
     * handleFlowNavigation start with loading already false.
     */
    private fun handleUnauthorizedCountryConfirm() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                confirmCountry.confirm(currentState.countryItem.codeIso2)
            },
            onFailure = {
                logger.logErrorMessage(it, prefixOnboardingLog("There was an error while confirming country"))
                updateState { copy(loading = false, error = true, errorMessage = it.localizedMessage) }
            },
            onSuccess = {
                updateState { copy(loading = false) }
                if (it.countryIsBlocked) {
                    // Going through onNewEvent reuses the same blocked-country navigation that the
                    // screen itself can trigger.
                    onNewEvent(OnCountryBlocked)
                } else {
                    handleFlowNavigation(it)
                }
            }
        )
    }

    /**
     * The flow and the configuration subtype must match. For example, FLOW_WEB_UI with a
     * StandardFlow configuration only sets error to true and does not navigate. In that case
     * errorMessage stays null, because handleConfirmClick cleared it.
     */
    private fun handleFlowNavigation(countryConfirmation: CountryConfirmation) {
        val configuration = countryConfirmation.configuration
        val flow = countryConfirmation.flow
        // The when has no else branch, so a flow value not listed here changes nothing and the
        // screen is left idle.
        when {
            flow == RegistrationFlow.FLOW_NOT_SET -> {
                updateState { copy(error = true) }
            }

            flow == RegistrationFlow.FLOW_STANDARD -> {
                if (configuration is Configuration.StandardFlow) {
                    // When demo registration is blocked, the user goes straight to the real
                    // registration link. Otherwise account type selection receives both the
                    // country code and the link.
                    if (configuration.demoRegistrationIsBlocked) {
                        navigate(WebFragmentDirection(ShowRealRegistration(configuration.registrationRealLink)))
                    } else {
                        navigate(
                            CountryConfirmationFragmentDirections.toAccountTypeSelectionFragment(
                                currentState.countryItem.codeIso2,
                                configuration.registrationRealLink
                            )
                        )
                    }
                } else {
                    updateState { copy(error = true) }
                }
            }

            flow == RegistrationFlow.FLOW_WEB_UI -> {
                if (configuration is Configuration.WebUiFlow) {
                    navigate(
                        CountryConfirmationFragmentDirections.toWebFragment(ShowRealRegistration(configuration.registrationRealLink))
                    )
                } else {
                    updateState { copy(error = true) }
                }
            }

            flow == RegistrationFlow.FLOW_ONB_AI -> {
                if (configuration !is Configuration.OnbAiFlow) {
                    updateState { copy(error = true) }
                } else {
                    // This branch depends on the forced country, not the selected one. With a
                    // forced "ES", the email screen opens even if the user picked another country.
                    if (getForcedCountryUseCase.getForcedCountry() == "ES") {
                        navigate(CountryConfirmationFragmentDirections.toEmailFragment(currentState.countryItem.codeIso2))
                    } else {
                        navigate(
                            CountryConfirmationFragmentDirections.toOnbAiFlowFragment(
                                currentState.countryItem.codeIso2
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-blocked result still ends in an error because the real registration URL could not be
     * obtained. Both error branches leave errorMessage null.
     */
    private fun checkIfCountryBlocked() {
        viewModelScope.launchOnBackgroundResulting(
            action = { confirmCountry.confirm(currentState.countryItem.codeIso2) },
            onFailure = {
                logger.logErrorMessage(it, prefixOnboardingLog("There was an error while checking country blocked"))
                updateState { copy(loading = false, error = true, errorMessage = null) }
            },
            onSuccess = {
                if (it.countryIsBlocked) {
                    // Loading is cleared before navigating so the spinner does not stay up behind
                    // the blocked-country screen.
                    updateState { copy(loading = false) }
                    onNewEvent(OnCountryBlocked)
                } else {
                    updateState { copy(loading = false, error = true, errorMessage = null) }
                }
            }
        )

    }
}
