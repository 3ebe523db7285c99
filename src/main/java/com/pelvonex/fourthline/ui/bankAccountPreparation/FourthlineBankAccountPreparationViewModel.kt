/*
 * Turns this screen's user events into navigation, using the shared base view model with the fixed
 * state object, and never emits an effect here. Each event starts a coroutine in the view model
 * scope and maps to exactly one directions object.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class FourthlineBankAccountPreparationViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
        FourthlineBankAccountPreparationState,
        FourthlineBankAccountPreparationEvent,
        FourthlineBankAccountPreparationEffect>(
    dispatcherProvider,
    FourthlineBankAccountPreparationState,
    logger
) {

    override fun onNewEvent(event: FourthlineBankAccountPreparationEvent) {
        viewModelScope.launch {
            when (event) {
                // Verify hands over bank transfer directions with the default transferMade value
                // of false.
                FourthlineBankAccountPreparationEvent.OnVerifyClick -> navigate(
                    FourthlineBankAccountPreparationFragmentDirections.toBankTransferFragment()
                )
                // Close passes the close action, which carries no arguments.
                FourthlineBankAccountPreparationEvent.OnCloseClick -> navigate(
                    FourthlineBankAccountPreparationFragmentDirections.actionClose()
                )
            }
        }
    }
}
