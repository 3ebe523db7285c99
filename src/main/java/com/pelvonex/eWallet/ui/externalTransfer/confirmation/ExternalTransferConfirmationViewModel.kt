/*
 * Drives the confirmation screen for an external transfer, starting from a state built from the
 * assisted recipient, amount, source account and title, with loading off. A confirm click first
 * routes the user through an unlock screen, and the OnUnlock event that comes back starts the
 * transfer in viewModelScope and marks the state as loading. Both success and failure navigate to
 * the wallet dashboard, showing a success sheet or a failure sheet. The failure type is
 * ACTION_TEMPORARILY_BLOCKED only for a blocked-customer transfer exception. transferJob keeps a
 * second unlock from starting a parallel transfer while one is running.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.externalTransfer.ExternalTransferErrorCode
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.usecase.externalTransfer.ExternalTransfer
import com.pelvonex.eWallet.exception.ExternalTransferException
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import com.pelvonex.eWallet.ui.dashboard.TransferFailureType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * External Transfer confirmation [com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel] view model.
 */
class ExternalTransferConfirmationViewModel @AssistedInject constructor(
    @Assisted private val recipient: Recipient,
    @Assisted("amount") private val amount: String,
    @Assisted private val sourceAccount: TransferAccount,
    @Assisted("transferTitle") private val transferTitle: String,
    private val externalTransfer: ExternalTransfer,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
    ExternalTransferConfirmationState,
    ExternalTransferConfirmationEvent,
    ExternalTransferConfirmationEffect,
    >(
    dispatcherProvider = dispatcherProvider,
    initialState = ExternalTransferConfirmationState(
        recipient = recipient,
        amount = amount,
        sourceAccount = sourceAccount,
        transferTitle = transferTitle,
        isLoading = false,
    ),
    logger = logger,
) {

    /**
     * Only its isActive flag is consulted, so once a transfer completes or fails, a later OnUnlock
     * can launch a new attempt.
     */
    private var transferJob: Job? = null

    override fun onNewEvent(event: ExternalTransferConfirmationEvent) {
        when (event) {
            ExternalTransferConfirmationEvent.Back -> {
                // Back is dropped while isLoading is true, which transfer() sets at its start, so
                // the user cannot leave mid-transfer.
                if (!currentState.isLoading) {
                    navigate(Back)
                }
            }

            // Confirming does not transfer by itself; the unlock direction carries the
            // EXTERNAL_TRANSFER_CONFIRMATION entry point, and the transfer begins only when
            // OnUnlock is delivered to this view model.
            ExternalTransferConfirmationEvent.ConfirmClick ->
                navigate(
                    UnlockDirection(
                        OnUnlockDirection.EWallet(EWalletEntryPoint.EXTERNAL_TRANSFER_CONFIRMATION),
                        false,
                    ),
                )

            ExternalTransferConfirmationEvent.OnUnlock -> transfer()
        }
    }

    private fun transfer() {
        // A null job or one that has already finished passes this guard and a new coroutine
        // replaces the stored job.
        if (transferJob?.isActive == true) return
        transferJob = viewModelScope.launch {
            updateState { copy(isLoading = true) }

            // runCatching also captures a CancellationException if viewModelScope is cancelled
            // mid-call; ensureActive in onFailure rethrows it then, so nothing is logged and no
            // failure sheet is navigated to.
            runCatching {
                // Each call generates a fresh transferId, and an OnUnlock that arrives while a
                // transfer is in flight is ignored. A non-numeric amount makes toBigDecimal throw, and that ends up as a
                // DEFAULT failure.
                externalTransfer.transfer(
                    idempotencyKey = UUID.randomUUID().toString(),
                    recipient = recipient,
                    amount = amount.toBigDecimal(),
                    sourceAccount = sourceAccount,
                    title = transferTitle,
                )
            }.fold(
                onSuccess = {
                    navigate(
                        ExternalTransferConfirmationFragmentDirections.toEWalletDashboard(
                            DashboardEntryBottomSheet.ExternalTransferSuccess,
                        ),
                    )
                },
                onFailure = { throwable ->
                    currentCoroutineContext().ensureActive()

                    val transferFailureType = if (throwable.isBlockedCustomer()) {
                        // Example: an ExternalTransferException with errorCode BLOCKED_CUSTOMER
                        // lands here, while the same exception with any other code, or any other
                        // throwable, gets DEFAULT.
                        TransferFailureType.ACTION_TEMPORARILY_BLOCKED
                    } else {
                        TransferFailureType.DEFAULT
                    }

                    logger.logWarningException(throwable)

                    navigate(
                        ExternalTransferConfirmationFragmentDirections.toEWalletDashboard(
                            DashboardEntryBottomSheet.ExternalTransferFailure(
                                transferFailureType,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Checks only the receiver itself; the cause chain is not walked, so a blocked-customer
     * exception wrapped inside another throwable maps to DEFAULT.
     */
    private fun Throwable.isBlockedCustomer(): Boolean {
        fun isBlockedException(exception: Throwable): Boolean {
            return exception is ExternalTransferException && exception.errorCode == ExternalTransferErrorCode.BLOCKED_CUSTOMER
        }
        return isBlockedException(this)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            recipient: Recipient,
            @Assisted("amount") amount: String,
            sourceAccount: TransferAccount,
            @Assisted("transferTitle") transferTitle: String,
        ): ExternalTransferConfirmationViewModel
    }
}
