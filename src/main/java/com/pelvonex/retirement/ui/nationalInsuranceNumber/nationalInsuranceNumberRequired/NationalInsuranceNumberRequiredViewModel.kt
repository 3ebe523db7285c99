/*
 * Turns this screen's events into navigation for an MVI view model whose base is built with the
 * empty state object. The back event and the OK event both end in the same Back navigation, so
 * neither choice changes any data. The dispatcher provider and logger are only passed on to the
 * base class.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class NationalInsuranceNumberRequiredViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<NationalInsuranceNumberRequiredState, NationalInsuranceNumberRequiredEvent, NationalInsuranceNumberRequiredEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = NationalInsuranceNumberRequiredState,
    logger = logger,
) {
    override fun onNewEvent(event: NationalInsuranceNumberRequiredEvent) {
        when (event) {
            NationalInsuranceNumberRequiredEvent.OnBackClick -> navigateBack()
            NationalInsuranceNumberRequiredEvent.OnOkButtonClick -> navigateBack()
        }
    }

    private fun navigateBack() {
        navigate(Back)
    }
}
