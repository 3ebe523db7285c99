/*
 * Turns blocked-country screen events into navigation. Back returns to the previous destination,
 * and start-again emits a ClearStackToRoot effect for whoever collects effects to act on. The
 * state is the fixed CountryBlockedState object, so nothing here changes state.
 */
package com.pelvonex.registration.country.ui.blocked

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CountryBlockedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<CountryBlockedState, CountryBlockedEvent, CountryBlockedEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = CountryBlockedState,
    logger = logger,
) {

    override fun onNewEvent(event: CountryBlockedEvent) {
        when (event) {
            CountryBlockedEvent.OnBackButtonClick -> navigate(Back)
            // The effect is pushed from a coroutine in viewModelScope, so it is tied to the view
            // model's lifetime.
            CountryBlockedEvent.OnStartAgainButtonClick -> {
                viewModelScope.launch {
                    pushEffect(CountryBlockedEffect.ClearStackToRoot)
                }
            }
        }
    }
}
