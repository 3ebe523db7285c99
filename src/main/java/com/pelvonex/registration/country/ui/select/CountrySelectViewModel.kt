/*
 * Loads the country list for the select screen and turns screen events into navigation. The view
 * model starts in a loading state with the injected country as the suggestion, fetches countries
 * on start and again on each retry, and writes every outcome back through updateState. Country
 * clicks and back clicks leave the screen through navigate.
 */
package com.pelvonex.registration.country.ui.select

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.registration.country.domain.usecase.GetCountries
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * countryItem is supplied by the caller through Factory at creation, while the logger, dispatcher
 * and GetCountries come from Hilt.
 */
@HiltViewModel(assistedFactory = CountrySelectViewModel.Factory::class)
internal class CountrySelectViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val countryItem: CountryItem,
    private val getCountries: GetCountries,
) : BaseMviFlowViewModel<CountrySelectState, CountrySelectEvent, CountrySelectEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = CountrySelectState(isLoading = true, suggestedCountry = countryItem),
    logger = logger
) {

    override fun onStarted() {
        fetchCountryListData()
    }

    /**
     * Resets isLoading, isError and errorMessage before fetching, so a retry after a failure shows
     * the loader again and the success path needs no error cleanup.
     */
    private fun fetchCountryListData() {
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }
        viewModelScope.launchOnBackgroundResulting(
            action = { getCountries.fetchCountries() },
            onFailure = { e ->
                updateState {
                    // Only the flags and message change on failure, so countryList keeps whatever
                    // an earlier fetch loaded.
                    copy(isLoading = false, isError = true, errorMessage = e.localizedMessage)
                }
            },
            onSuccess = { data ->
                updateState {
                    copy(
                        isLoading = false,
                        countryList = data
                    )
                 }
            }
        )
    }

    override fun onNewEvent(event: CountrySelectEvent) {
        when (event) {

            CountrySelectEvent.OnRetryButtonClick -> {
                fetchCountryListData()
            }

            is CountrySelectEvent.OnCountryClick -> {
                // Passes the clicked item on to the confirm destination; the screen state is left
                // unchanged.
                navigate(CountrySelectFragmentDirections.toCountyConfirmFragment(event.countryItem))
            }

            CountrySelectEvent.OnBackButtonClick -> {
                navigate(Back)
            }
        }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(countryItem: CountryItem): CountrySelectViewModel
    }
}
