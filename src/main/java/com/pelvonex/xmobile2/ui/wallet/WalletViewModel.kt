/*
 * Hilt-injected view model for the wallet screen that passes the application, schedulers and
 * logger straight to BaseViewModel. Its only own behaviour is forwarding screen state to
 * IStatusBarRepo.
 */
package com.pelvonex.xmobile2.ui.wallet

import android.app.Application


import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val statusBarRepo: IStatusBarRepo,
    logger: ILogger
) : BaseViewModel(
    application = application,
    schedulersFacade = schedulersFacade,
    logger = logger
) {
    /**
     * Hands the state on with no checks and no scheduler switch.
     */
    fun updateScreenState(screenState: ScreenState) {
        statusBarRepo.setScreenState(screenState)
    }
}
