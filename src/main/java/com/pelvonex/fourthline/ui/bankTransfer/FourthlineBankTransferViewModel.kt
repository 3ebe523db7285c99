/*
 * Runs the bank-transfer screen as an MVI view model. It starts in Loading, fetches the transfer
 * fields when started, and shows them as Content or Error. Close and back navigate, retry reloads
 * the fields, and "transfer made" runs deposit verification. Verification either navigates to the
 * success screen or falls back to Error. The transferMade flag from the assisted factory is only
 * copied into Content.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.domain.usecase.DepositVerification
import com.pelvonex.fourthline.domain.usecase.GetBankTransferFields
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = FourthlineBankTransferViewModel.Factory::class)
internal class FourthlineBankTransferViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getBankTransferFieldsUseCase: GetBankTransferFields,
    private val depositVerificationUseCase: DepositVerification,
    @Assisted private val transferMade: Boolean,
) : BaseMviFlowViewModel<FourthlineBankTransferState, FourthlineBankTransferEvent, FourthlineBankTransferEffect>(
    dispatcherProvider,
    FourthlineBankTransferState.Loading,
    logger
) {

    override fun onStarted() {
        loadTransferFields()
    }

    override fun onNewEvent(event: FourthlineBankTransferEvent) {
        when (event) {
            FourthlineBankTransferEvent.OnTransferMadeClick -> depositVerification()
            FourthlineBankTransferEvent.OnCloseClick -> navigate(FourthlineBankTransferFragmentDirections.toClose())
            // Retry always reloads the fields, even when the Error came from a failed deposit
            // verification, so it leads back to Content rather than re-running verification.
            FourthlineBankTransferEvent.OnRetryClick -> loadTransferFields()
            FourthlineBankTransferEvent.OnBackClick -> navigate(Back)
        }
    }

    /**
     * Loading is set before the coroutine launches, so the screen changes at once. A failure from
     * verifyDeposit ends in Error, not navigation.
     */
    private fun depositVerification() {
        updateState { FourthlineBankTransferState.Loading }
        viewModelScope.launch {
            runCatchingOnBackground {
                depositVerificationUseCase.verifyDeposit()
            }
                .onSuccess { navigate(FourthlineBankTransferFragmentDirections.toTransferSuccess()) }
                .onFailure { updateState { FourthlineBankTransferState.Error } }
        }
    }

    /**
     * Runs both on start and on retry. Setting Loading inside the block means a retry from Error
     * shows Loading again before the fetch.
     */
    private fun loadTransferFields() {
        viewModelScope.launch {
            runCatchingOnBackground {
                updateState { FourthlineBankTransferState.Loading }
                getBankTransferFieldsUseCase.getBankTransferFields()
            }
                .onSuccess { transferFields ->
                    updateState {
                        // Every Content built here pairs the fetched fields with the transferMade
                        // value fixed when the view model was created.
                        FourthlineBankTransferState.Content(
                            transferFields,
                            transferMade
                        )
                    }
                }
                .onFailure { updateState { FourthlineBankTransferState.Error } }
        }
    }

    /**
     * Named in the HiltViewModel annotation, this factory supplies the runtime transferMade value
     * that injection alone does not provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(transferMade: Boolean): FourthlineBankTransferViewModel
    }
}
