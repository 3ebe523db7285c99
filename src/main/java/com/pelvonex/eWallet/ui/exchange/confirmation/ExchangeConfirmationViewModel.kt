/*
 * Drives the exchange confirmation screen, starting from the injected entry with no request sent.
 * A continue click marks the request as loading and runs MakeFx with the entry's source and target
 * accounts, calculation id and fixed side. Either way, the outcome sends the user to the wallet
 * dashboard. A success opens the success sheet, and a failure opens a failure sheet whose type
 * depends on whether the error is a blocked-customer FxException.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.fx.FxErrorCode
import com.pelvonex.eWallet.domain.usecase.fx.MakeFx
import com.pelvonex.eWallet.exception.fx.FxException
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import com.pelvonex.eWallet.ui.dashboard.TransferFailureType
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationState.ExchangeRequestResource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The assisted Factory builds this, so each screen's entry is passed in at runtime while the
 * logger, dispatchers and MakeFx come from injection.
 */
class ExchangeConfirmationViewModel @AssistedInject constructor(
    @Assisted private val entry: ExchangeConfirmationEntry,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val makeFx: MakeFx,
) : BaseMviFlowViewModel<ExchangeConfirmationState, ExchangeConfirmationEvent, ExchangeConfirmationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ExchangeConfirmationState(
        entry = entry,
        requestResource = ExchangeRequestResource.NotSent,
    ),
    logger = logger,
) {

    // Clicks are ignored while the exchange request is in progress
    override fun onNewEvent(event: ExchangeConfirmationEvent) { when (event) {
        ExchangeConfirmationEvent.BackClick -> {
            if (currentState.requestResource !is ExchangeRequestResource.Loading) {
                navigate(Back)
            }
        }

        ExchangeConfirmationEvent.ContinueClick -> {
            if (currentState.requestResource !is ExchangeRequestResource.Loading) {
                onContinue()
            }
        }
    } }

    /**
     * Loading is set before the launch so the guard in onNewEvent already blocks repeat clicks
     * while the request runs. Nothing here sets the state back, since both outcomes navigate away.
     */
    private fun onContinue() {
        updateState { let { state ->
            state.copy(
                requestResource = ExchangeRequestResource.Loading
            )
        } }

        viewModelScope.launch {
            // Failures are read back from the returned result below rather than caught here.
            val result = runCatchingOnBackground {
                makeFx.makeFx(
                    entry.sourceFxAccount,
                    entry.targetFxAccount,
                    entry.calculationId,
                    entry.fixedSide,
                )
            }
            // onSuccess hands back the same result, so exceptionOrNull is null after a success and
            // exactly one of the two navigations runs.
            result
                .onSuccess {
                    navigate(
                        ExchangeConfirmationFragmentDirections.toEWalletDashboard(
                            DashboardEntryBottomSheet.ExchangeSuccess
                        )
                    )
                }
                .exceptionOrNull()?.let {
                    // For example, an FxException with BLOCKED_CUSTOMER gives
                    // ACTION_TEMPORARILY_BLOCKED, while any other exception, including an
                    // FxException with another code, gives DEFAULT.
                    navigate(
                        ExchangeConfirmationFragmentDirections.toEWalletDashboard(
                            DashboardEntryBottomSheet.ExchangeFailure(
                                type = if (isBlockedCustomer(it))
                                    TransferFailureType.ACTION_TEMPORARILY_BLOCKED
                                else
                                    TransferFailureType.DEFAULT
                            )
                        )
                    )
                }
        }
    }

    /**
     * Only an FxException is checked for a code, so every other throwable yields false.
     */
    private fun isBlockedCustomer(exception: Throwable): Boolean =
        exception is FxException && exception.errorCode == FxErrorCode.BLOCKED_CUSTOMER

    @AssistedFactory
    interface Factory {
        fun create(entry: ExchangeConfirmationEntry): ExchangeConfirmationViewModel
    }
}
