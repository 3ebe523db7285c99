/*
 * Drives the confirmation screen for a transfer between the user's own accounts, turning back,
 * continue and unlock events into navigation and a single MakeOwnTransfer call. The state's
 * requestResource starts as NotSent and becomes Loading once a submission begins. While it is
 * Loading, back clicks and further submissions are ignored. An investment source account must
 * first go through the unlock screen, whose OnUnlock event then triggers the submission. Both
 * success and failure end on the eWallet dashboard with a matching bottom sheet.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferErrorCode
import com.pelvonex.eWallet.domain.usecase.ownTransfer.MakeOwnTransfer
import com.pelvonex.eWallet.exception.ownTransfer.OwnTransferException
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
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The entry passed in through the assisted Factory seeds the initial state and is reused for every
 * transfer call and for each account-type check below.
 */
internal class OwnTransferConfirmationViewModel @AssistedInject constructor(
    @Assisted private val entry: OwnTransferConfirmationEntry,
    private val makeOwnTransfer: MakeOwnTransfer,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) :
    BaseMviFlowViewModel<OwnTransferConfirmationState, OwnTransferConfirmationEvent, OwnTransferConfirmationEffect>(
        dispatcherProvider,
        initialState = OwnTransferConfirmationState(
            entry = entry,
            requestResource = OwnTransferConfirmationState.OwnTransferRequestResource.NotSent
        ),
        logger = logger
    ) {

    /**
     * OnUnlock submits directly, without repeating the account-type check that ContinueClick
     * performs.
     */
    override fun onNewEvent(event: OwnTransferConfirmationEvent) = when (event) {
        OwnTransferConfirmationEvent.BackClick -> onBackClick()
        OwnTransferConfirmationEvent.ContinueClick -> onContinueClick()
        OwnTransferConfirmationEvent.OnUnlock -> submitOwnTransfer()
    }

    private fun onBackClick() {

        // Leaving is blocked while the transfer request is in flight, so the screen stays until
        // the result navigates to the dashboard.
        if (currentState.requestResource is OwnTransferConfirmationState.OwnTransferRequestResource.Loading) {
            return
        }

        navigate(Back)
    }

    private fun onContinueClick() {
        val sourceAccountType = entry.sourceAccount.accountType

        // Only an investment source has to be unlocked first, and the forgot button is hidden on
        // that unlock screen.
        if (sourceAccountType == OwnTransferAccountType.INVESTMENT) {
            val direction = UnlockDirection(
                onUnlockDirection = OnUnlockDirection.EWallet(
                    entryPoint = EWalletEntryPoint.OWN_TRANSFER_CONFIRMATION
                ),
                forgotButtonVisible = false
            )
            navigate(direction)
        } else {
            submitOwnTransfer()
        }
    }

    /**
     * Only an OwnTransferException carrying BLOCKED_CUSTOMER counts; other error codes and any
     * other throwable yield false.
     */
    private fun isBlockedCustomerException(exception: Throwable): Boolean {
        return exception is OwnTransferException &&
                exception.errorCode == OwnTransferErrorCode.BLOCKED_CUSTOMER
    }

    private fun submitOwnTransfer() {
        val currentResource = currentState.requestResource
        // Guards against double submission, for example a second Continue tap or an OnUnlock
        // arriving while a request is already running.
        if (currentResource is OwnTransferConfirmationState.OwnTransferRequestResource.Loading) return

        // Loading is set before the coroutine launches, so an event handled right after this call
        // already sees it and is dropped by the guard above.
        updateState {
            copy(
                requestResource = OwnTransferConfirmationState.OwnTransferRequestResource.Loading
            )
        }

        viewModelScope.launch {
            runCatchingOnBackground {
                makeOwnTransfer.makeTransfer(
                    sourceAccount = entry.sourceAccount,
                    targetAccount = entry.targetAccount,
                    amount = entry.amount
                )
            }.onSuccess {
                // Short pause before navigating when the source is the investment account
                if (entry.sourceAccount.accountType == OwnTransferAccountType.INVESTMENT) {
                    // This runs only on success with an investment source, which waits half a
                    // second before navigating; every other source navigates at once.
                    delay(duration = 0.5.seconds)
                }
                navigate(
                    navigation = OwnTransferConfirmationFragmentDirections.toEWalletDashboard(
                        entryBottomSheet = DashboardEntryBottomSheet.OwnTransferSuccess(
                            sourceAccountType = entry.sourceAccount.accountType
                        )
                    )
                )
            }.onFailure { exception ->
                val failureType = if (isBlockedCustomerException(exception)) {
                    // For example, an OwnTransferException with BLOCKED_CUSTOMER leads to the
                    // temporarily-blocked sheet, while any other exception falls back to DEFAULT.
                    TransferFailureType.ACTION_TEMPORARILY_BLOCKED
                } else {
                    TransferFailureType.DEFAULT
                }

                navigate(
                    OwnTransferConfirmationFragmentDirections.toEWalletDashboard(
                        entryBottomSheet = DashboardEntryBottomSheet.OwnTransferFailure(
                            type = failureType
                        )
                    )
                )
            }
        }
    }

    /**
     * Lets the caller supply the entry at creation time, while the remaining constructor
     * dependencies are injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(entry: OwnTransferConfirmationEntry): OwnTransferConfirmationViewModel
    }
}
