/*
 * A view model whose only job is to react to a start event: it runs one call to start the process,
 * then navigates on its outcome.
 */
package com.pelvonex.activation.ui.mifidProxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.domain.usecase.StartMifidUseCase
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Starts the MIFID process of the given type and opens its intro screen for the screen code the
 * server answers with. A failed start leaves the flow.
 */
@HiltViewModel
internal class MifidProxyViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val startMifidUseCase: StartMifidUseCase,
) : BaseMviFlowViewModel<MifidProxyState, MifidProxyEvent, MifidProxyEffect>(
    dispatcherProvider,
    MifidProxyState,
    logger,
) {

    /**
     * OnStartMifid is the only event. Each one launches a new start call, so a repeated event
     * starts the process again.
     */
    override fun onNewEvent(event: MifidProxyEvent) {
        when (event) {
            is MifidProxyEvent.OnStartMifid -> startMifid(event)
        }
    }

    private fun startMifid(event: MifidProxyEvent.OnStartMifid) {
        // Runs the use case through launchOnBackgroundResulting on viewModelScope. A failure is
        // logged as a warning before navigating Back. On success the returned screen code and the
        // event's mifidType are both passed to the starter fragment's direction.
        viewModelScope.launchOnBackgroundResulting(
            action = { startMifidUseCase.start(event.mifidType) },
            onFailure = { error ->
                logger.logWarningException(error)
                navigate(Back)
            },
            onSuccess = { screenCode ->
                navigate(MifidProxyFragmentDirections.toMifidStarterFragment(screenCode, event.mifidType))
            },
        )
    }
}
