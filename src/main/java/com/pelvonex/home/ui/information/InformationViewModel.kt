/*
 * Builds the information screen's state once the screen starts and handles its back click.
 * onStarted loads the configuration on a background coroutine and hands it to
 * MapToInformationState, and the only event handled navigates back.
 */
package com.pelvonex.home.ui.information

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.home.domain.usecase.information.GetInformationConfiguration
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class InformationViewModel @Inject constructor(
    private val getInformationConfiguration: GetInformationConfiguration,
    private val mapToInformationState: MapToInformationState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<InformationState, InformationEvent, InformationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = InformationState(),
    logger = logger,
) {
    override fun onStarted() {
        viewModelScope.launchOnBackground {
            val configuration = getInformationConfiguration.invoke()
            // The lambda ignores the previous state, so the mapped result replaces the initial
            // state in full rather than being merged with it.
            updateState {
                mapToInformationState.map(configuration)
            }
        }
    }

    /**
     * The when has one branch because OnBackClick is the only InformationEvent case this code
     * handles.
     */
    override fun onNewEvent(event: InformationEvent) {
        when (event) {
            is InformationEvent.OnBackClick -> navigate(Back)
        }
    }
}
