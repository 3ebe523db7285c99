/*
 * Handles events from the steps screen by running each one in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. The base class starts from the single
 * FourthlineStepsState object as its state.
 */
package com.pelvonex.fourthline.ui.steps

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class FourthlineStepsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
        FourthlineStepsState,
        FourthlineStepsEvent,
        FourthlineStepsEffect
        >(
    initialState = FourthlineStepsState,
    logger = logger,
    dispatcherProvider = dispatcherProvider
) {
    override fun onNewEvent(event: FourthlineStepsEvent) {
        viewModelScope.launch {
            when (event) {
                // The start click leads to the confirm-details destination and passes null as its
                // argument.
                FourthlineStepsEvent.OnStartClick -> navigate(
                    FourthlineStepsFragmentDirections.toConfirmDetailsFragment(null)
                )
            }
        }
    }
}
