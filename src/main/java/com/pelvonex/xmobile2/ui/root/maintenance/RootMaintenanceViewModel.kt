/*
 * Forwards the maintenance mode flow from the use case to the maintenance activity starter once
 * checkMaintenance is called; the logger and dispatcher provider are passed only to the base
 * class.
 */
package com.pelvonex.xmobile2.ui.root.maintenance

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RootMaintenanceViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val maintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val activityStarter: MaintenanceActivityStarter,
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * Opens the maintenance screen each time the servers report maintenance, for as long as the
     * view model lives.
     */
    fun checkMaintenance() {
        // Every emitted value goes unchanged to start, with no filtering of repeated values here.
        maintenanceModeUseCase.observeMaintenanceMode().collectOnBackgroundInViewModelScope {
            activityStarter.start(it)
        }
    }
}
