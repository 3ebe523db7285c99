/*
 * Drives a country configuration screen through events and state. It starts with "RO" selected,
 * and on start loads the available countries in the background and stores them. Select and expand
 * events only change state. Click events leave the screen, either through the base class navigate
 * with a direction or through IConfigurationNavigation with the application context.
 */
package com.pelvonex.onboarding.ui.configuration

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.activation.ui.navigation.MifidDirection
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationFourthlineDirection
import com.pelvonex.onboarding.domain.usecase.configuration.IGetAvailableCountriesUseCase
import com.pelvonex.onboarding.ui.configuration.navigation.EmailDirection
import com.pelvonex.onboarding.ui.configuration.navigation.IConfigurationNavigation
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

@HiltViewModel
internal class ConfigurationViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    private val application: Application,
    private val getAvailableCountriesUseCase: IGetAvailableCountriesUseCase,
    private val configurationNavigation: IConfigurationNavigation,
) : BaseMviFlowViewModel<ConfigurationState, ConfigurationEvent, ConfigurationEffect>(
    dispatcherProvider,
    ConfigurationState(selected = "RO"),
    logger,
    )  {

    override fun onStarted() {
        super.onStarted()

        // Load available countries asynchronously.
        viewModelScope.launchOnBackground {
            val countriesSet = getAvailableCountriesUseCase()
            // await suspends until the Rx source delivers its set; if it fails, the exception is
            // thrown here and the state is not updated. Adding "ES" lists it even when the use
            // case leaves it out, and since this is a Set it never appears twice.
            val resultSet = countriesSet.await() + "ES"
                updateState {
                // Also resets selected to "RO" and collapses the list, so a pick made before
                // loading finished is replaced.
                copy( selected = "RO",availableCountries = resultSet ,isExpanded = false)
            }
        }
    }
    override fun onNewEvent(event: ConfigurationEvent) {
        when (event) {
            ConfigurationEvent.OnPersonalClick -> {
                navigate(action)
            }

            ConfigurationEvent.OnNewRegistrationClick -> {
                navigate(EmailDirection("ES"))
            }

            ConfigurationEvent.OnActivationClick -> {
                navigate(MifidDirection(MifidType.MIFID_AML))
            }

            ConfigurationEvent.OnFourthLineClick -> {
                navigate(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted))
            }

            is ConfigurationEvent.OnCountrySelect -> {
                // Picking a country also closes the list.
                updateState { copy(selected = event.selected, isExpanded = false) }
            }

            is ConfigurationEvent.OnExpandClick -> {
                // The event carries the wanted expanded value rather than toggling the current
                // one.
                updateState { copy(isExpanded = event.isExpanded) }
            }

            ConfigurationEvent.OnSkipClick -> {
                // Skip passes no country to the navigation.
                configurationNavigation.navigate(application, null)
            }

            is ConfigurationEvent.OnAcceptCountryClick -> {
                // The accepted country comes from the event, not from state.selected, so the
                // sender must supply the one to use.
                configurationNavigation.navigate(application, event.country)
            }
        }
    }
}
