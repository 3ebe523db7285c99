/*
 * Turns two upstream flows into side effects through the base class's
 * collectOnBackgroundInViewModelScope helper. Maintenance-mode emissions each start the
 * maintenance activity, and foreground transitions each wait for the XAPI5 connection. Each public
 * call starts another collection, so a caller invoking one twice gets duplicate side effects,
 * which is why the activity calls both only on a fresh start.
 */
package com.pelvonex.login.ui.accounts

import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class AccountsActivityViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val maintenanceActivityStarter: MaintenanceActivityStarter,
    private val backgroundAndForegroundUseCase: IBackgroundAndForegroundUseCase,
    private val xapi5Resumer: IXAPI5Resumer
) : BaseFlowViewModel(logger, dispatcherProvider) {

    fun observeMaintenanceMode() {
        enterMaintenanceModeUseCase.observeMaintenanceMode()
            .collectOnBackgroundInViewModelScope {
                // Every emitted value goes to the starter unchanged, so a repeated maintenance
                // signal launches the starter again.
                maintenanceActivityStarter.start(it)
            }
    }

    fun resumeXapiOnForegroundTransition() {
        backgroundAndForegroundUseCase.emitOnForegroundTransition()
            .map { xapi5Resumer.awaitConnected() }
            // Collected only for the side effect of resuming the connection.
            .collectOnBackgroundInViewModelScope { }
    }
}
