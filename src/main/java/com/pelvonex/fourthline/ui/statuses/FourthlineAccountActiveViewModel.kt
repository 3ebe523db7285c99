/*
 * Turns the account-active screen's button events into navigation. The starting state is the fixed
 * state object, and the logger and dispatcher provider go to the base MVI view model, which
 * supplies navigate.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineAccountActiveViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<FourthlineAccountActiveState, FourthlineAccountActiveEvent, FourthlineAccountActiveEffect>(
    dispatcherProvider,
    FourthlineAccountActiveState,
    logger
) {
    
    /**
     * This when is used as an expression and has no else branch, so the compiler rejects it unless
     * every event subtype is listed. A new event fails to build until it is mapped here.
     */
    override fun onNewEvent(event: FourthlineAccountActiveEvent) = when (event) {
        FourthlineAccountActiveEvent.OnDepositMoneyButtonClick -> navigate(DepositMoneyDirections)
        FourthlineAccountActiveEvent.OnTradingButtonClick -> navigate(Back)
    }
}
