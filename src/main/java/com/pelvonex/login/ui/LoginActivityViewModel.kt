/*
 * Watches for maintenance mode on behalf of the login activity and opens the maintenance screen
 * when it is entered.
 */
package com.pelvonex.login.ui

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LoginActivityViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val maintenanceActivityStarter: MaintenanceActivityStarter
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * LoginActivity calls this only when no retained instance exists, so the collector, which
     * outlives configuration changes, starts once.
     */
    fun observeMaintenanceMode() {

        // Each emitted maintenance value starts the maintenance activity again.
        enterMaintenanceModeUseCase.observeMaintenanceMode().collectOnBackgroundInViewModelScope { maintenanceInfo ->
            maintenanceActivityStarter.start(maintenanceInfo)
        }

    }
}
