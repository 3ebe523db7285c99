/*
 * Turns the status screen's two button events into navigation directions and passes each one to
 * the base class's navigate. The state is always the single object, so handling an event never
 * changes it.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineBankAccountVerifiedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
    FourthlineBankAccountVerifiedState,
    FourthlineBankAccountVerifiedEvent,
    FourthlineBankAccountVerifiedEffect,
    >(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlineBankAccountVerifiedState,
    logger = logger,
) {
    /**
     * Each event maps to exactly one direction: OnNextButtonClick goes to the next action and
     * OnCloseClick to the close action.
     */
    override fun onNewEvent(event: FourthlineBankAccountVerifiedEvent) {
        when (event) {
            FourthlineBankAccountVerifiedEvent.OnNextButtonClick ->
                navigate(FourthlineBankAccountVerifiedFragmentDirections.navigateToNext())
            FourthlineBankAccountVerifiedEvent.OnCloseClick ->
                navigate(FourthlineBankAccountVerifiedFragmentDirections.navigateToClose())
        }
    }
}
