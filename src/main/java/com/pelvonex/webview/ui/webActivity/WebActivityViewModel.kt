/*
 * Forwards maintenance-mode updates to the maintenance screen. observeMaintenanceMode collects the
 * use case's stream through the base class helper and passes each emitted value to the maintenance
 * activity starter. WebActivity calls it only on a launch that is not a configuration-change
 * recreation.
 */
package com.pelvonex.webview.ui.webActivity

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebActivityViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val maintenanceActivityStarter: MaintenanceActivityStarter,
) : BaseFlowViewModel(logger, dispatcherProvider) {

    fun observeMaintenanceMode() {
        enterMaintenanceModeUseCase.observeMaintenanceMode().collectOnBackgroundInViewModelScope { info ->
            maintenanceActivityStarter.start(info)
        }

    }
}
