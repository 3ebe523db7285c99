/*
 * Drives the withdrawal summary screen: the injected mapper builds the initial state once from the
 * mode, amount and currency given to the assisted factory. onNewEvent routes each UI event to a
 * private handler that reads state or constructor values and issues one navigation direction; no
 * handler here changes state. Confirm turns the state's amount, the mode and the checksum into a
 * payout mode for the result screen.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WithdrawalSummaryViewModel @AssistedInject constructor(
    @Assisted("withdrawalAmount") private val withdrawalAmount: String,
    @Assisted("currency") private val currency: String,
    @Assisted("withdrawalMode") private val withdrawalMode: WithdrawalMode,
    @Assisted("dataChecksum") private val dataChecksum: String,
    mapToWithdrawalSummaryState: MapToWithdrawalSummaryState,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<WithdrawalSummaryState, WithdrawalSummaryEvent, WithdrawalSummaryEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = mapToWithdrawalSummaryState.map(withdrawalMode, withdrawalAmount, currency),
    logger = logger
) {

    /**
     * Cancel leaves the flow for the retirement overview, passing whatever the executor use case
     * returns as the direction's argument.
     */
    private fun navigateToCancel() {
        navigate(
            WithdrawalSummaryFragmentDirections.toRetirementOverview(getRetirementIpaxExecutor.getIpaxExecutor())
        )
    }

    private fun navigateToWithdrawal() {
        val state = currentState
        // The amount is read again from the current state, not from the constructor argument this
        // local shadows, and is parsed to a decimal only here.
        val withdrawalAmount = state.withdrawalAmount.parseDecimalOrZero()
        // Both modes carry the same amount and checksum; the mode only picks the payout subtype,
        // and because this when is an expression it needs a branch for each enum value.
        val payoutMode = when (withdrawalMode) {
            WithdrawalMode.PARTIAL -> PayoutMode.WithdrawalPartial(
                payoutAmount = withdrawalAmount,
                dataChecksum = dataChecksum
            )

            WithdrawalMode.FULL -> PayoutMode.WithdrawalFull(
                payoutAmount = withdrawalAmount,
                dataChecksum = dataChecksum
            )
        }
        // The account type sent to the result screen is fixed to IKE for either mode.
        navigate(
            WithdrawalSummaryFragmentDirections.toWithdrawalResult(
                payoutMode,
                RetirementAccountType.IKE
            )
        )
    }

    private fun openBottomSheet() {
        navigate(
            WithdrawalSummaryFragmentDirections.toDynamicBottomSheet(
                bottomSheetState = currentState.bottomSheetState
            )
        )
    }

    private fun navigateBack() {
        navigate(Back)
    }

    override fun onNewEvent(event: WithdrawalSummaryEvent) {
        when (event) {
            WithdrawalSummaryEvent.OnBackClick -> navigateBack()
            WithdrawalSummaryEvent.OnCancelClick -> navigateToCancel()
            WithdrawalSummaryEvent.OnConfirmClick -> navigateToWithdrawal()
            WithdrawalSummaryEvent.OnOpenBottomSheetClick -> openBottomSheet()
        }
    }

    /**
     * The string keys must match the constructor's, because three assisted parameters are Strings
     * and Dagger tells same-typed assisted values apart only by these keys.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("withdrawalAmount") withdrawalAmount: String,
            @Assisted("currency") currency: String,
            @Assisted("withdrawalMode") withdrawalMode: WithdrawalMode,
            @Assisted("dataChecksum") dataChecksum: String
        ): WithdrawalSummaryViewModel
    }
}
