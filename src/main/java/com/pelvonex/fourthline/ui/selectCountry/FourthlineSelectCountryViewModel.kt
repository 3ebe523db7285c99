/*
 * Drives the country picker screen in MVI style. It starts in a loading state that already holds
 * the incoming personal data and a suggested country derived from it. It fetches countries in the
 * background when started, and again on retry. On selection it writes the chosen country's name
 * and ISO2 code into the personal data, then navigates to address editing with that data.
 */
package com.pelvonex.fourthline.ui.selectCountry

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.data.mapper.toCountryItem
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.registration.country.domain.usecase.GetCountries
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = FourthlineSelectCountryViewModel.Factory::class)
internal class FourthlineSelectCountryViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val personalData: FourthlinePersonalData,
    private val getCountries: GetCountries,
) : BaseMviFlowViewModel<
        FourthlineSelectCountryState,
        FourthlineSelectCountryEvent,
        FourthlineSelectCountryEffect,
        >(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlineSelectCountryState(
        isLoading = true,
        personalData = personalData,
        suggestedCountry = personalData.toCountryItem(),
    ),
    logger = logger,
) {

    private fun fetchCountries() {
        // The first lambda does the fetch, the second receives the failure's throwable, and the
        // third receives the fetched countries.
        viewModelScope.launchOnBackgroundResulting(
            {
                // Clears any earlier error before each fetch, so a retry after a failure shows
                // loading rather than the old error message.
                updateState { copy(isLoading = true, isError = false, errorMessage = null) }
                getCountries.fetchCountries()
            },
            { throwable ->
                updateState {
                    // The list is emptied on failure so countries from an earlier successful fetch
                    // are not shown next to the error.
                    copy(
                        isLoading = false,
                        countries = emptyList(),
                        isError = true,
                        errorMessage = throwable.message,
                    )
                }
            },
            { selectCountries ->
                updateState { copy(isLoading = false, countries = selectCountries) }
            },
        )
    }

    /**
     * Fetching starts from the start hook rather than construction; the initial isLoading = true
     * covers the time before then.
     */
    override fun onStarted() = fetchCountries()

    override fun onNewEvent(event: FourthlineSelectCountryEvent) {
        when (event) {
            // Close leaves the flow through the generated action, while back pops only this
            // screen.
            FourthlineSelectCountryEvent.OnCloseClick -> navigate(FourthlineSelectCountryFragmentDirections.actionOnly())

            FourthlineSelectCountryEvent.OnBackButtonClick -> navigate(Back)

            FourthlineSelectCountryEvent.OnRetryButtonClick -> fetchCountries()

            is FourthlineSelectCountryEvent.OnSelectClick -> {
                updateState {
                    // Keeps isEnabled and every other field, replacing only country and
                    // countryCode; the new fields are built from value alone, so their other
                    // properties take FourthlinePersonalField defaults.
                    copy(
                        isLoading = false,
                        personalData = FourthlinePersonalData(
                            isEnabled = currentState.personalData.isEnabled,
                            fields = currentState.personalData.fields.copy(
                                country = FourthlinePersonalField(
                                    value = event.selected.name,
                                ),
                                countryCode = FourthlinePersonalField(
                                    value = event.selected.codeIso2,
                                ),
                            ),
                        ),
                    )
                }
                // Runs after updateState so that currentState already carries the selected country
                // handed to the edit-address screen.
                navigate(
                    FourthlineSelectCountryFragmentDirections.toEditAddress(
                        personalData = currentState.personalData,
                    ),
                )
            }
        }
    }

    /**
     * Lets callers supply personalData at creation while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(personalData: FourthlinePersonalData): FourthlineSelectCountryViewModel
    }
}
