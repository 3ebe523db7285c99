/*
 * Builds the maintenance screen's state from the MaintenanceInfo passed in through IFactory. The
 * state starts as Empty. onStarted turns the info, when present, into a message with
 * CreateMaintenanceMessage and switches to ShowMaintenanceInfo. A null info leaves the screen
 * Empty.
 */
package com.pelvonex.maintenance.ui

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo
import com.pelvonex.maintenance.domain.usecase.CreateMaintenanceMessage
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Shows the maintenance message built from the info the screen was started with.
 */
internal class MaintenanceViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcher: DispatcherProvider,
    private val message: CreateMaintenanceMessage,
    @Assisted private val state: MaintenanceInfo?,
) : BaseMviFlowViewModel<MaintenanceState, MaintenanceEvent, MaintenanceEffect>(
    dispatcherProvider = dispatcher,
    initialState = MaintenanceState.Empty,
    logger = logger,
) {

    override fun onStarted() {
        // With null info, nothing is updated and the initial Empty state stays.
        state?.let { info -> updateState { MaintenanceState.ShowMaintenanceInfo(message.createMessage(info)) } }
    }

    /**
     * The screen sends no events.
     */
    override fun onNewEvent(event: MaintenanceEvent) = Unit

    /**
     * Dagger supplies the logger, dispatcher and use case; the caller supplies only the info,
     * which may be null.
     */
    @AssistedFactory
    interface IFactory {
        fun create(state: MaintenanceInfo?): MaintenanceViewModel
    }
}
