/*
 * Turns popup clicks into navigation requests and close effects, on top of the shared MVI base
 * class with its constant state object. Both events end by emitting the close effect, so the sheet
 * hides whichever button was pressed.
 */
package com.pelvonex.portfolio.ui.appUpdate

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.AppStore
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppUpdatePopupViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade
) : BaseMviViewModel<AppUpdatePopupState, AppUpdatePopupEvent, AppUpdatePopupEffect>(
    application,
    schedulersFacade,
    TAG,
    AppUpdatePopupState,
    logger
) {
    fun onEvent(event: AppUpdatePopupEvent) {
        when (event) {
            is AppUpdatePopupEvent.OnContinueClick -> navigateToAppStore()
            is AppUpdatePopupEvent.OnCancelClick -> {}
        }
        // Runs after either branch, so on continue the store navigation is posted before the close
        // effect is emitted.
        emitCloseEffect()
    }

    private fun emitCloseEffect() {
        emitEffect(AppUpdatePopupEffect.CloseAppUpdateBottomSheet)
    }

    private fun navigateToAppStore() {
        // postValue hands the AppStore direction to navigationEvent, which the bottom sheet
        // observes from onViewCreated.
        navigationEvent.postValue(AppStore)
    }

    companion object {
        private const val TAG = "AppUpdatePopupViewModel"
    }
}
