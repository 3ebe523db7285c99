package com.pelvonex.withdrawals.ui.withdrawalSummary

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.domain.usecase.CreateBankWithdrawal
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeValues
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The assisted factory supplies the summary values when the view model is created; the initial
 * state is mapped from them.
 */
@HiltViewModel(assistedFactory = WithdrawalSummaryViewModel.IFactory::class)
class WithdrawalSummaryViewModel @AssistedInject constructor(
    @Assisted private val withdrawalSummaryValues: WithdrawalSummaryValues,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val createBankWithdrawal: CreateBankWithdrawal,
    viewMapper: IWithdrawalSummaryViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<WithdrawalSummaryState, WithdrawalSummaryEvent, WithdrawalSummaryEffect>(
    dispatcherProvider,
    viewMapper.map(withdrawalSummaryValues),
    logger
) {

    /**
     * Does nothing unless the state is Content and fee values were provided, so the fee sheet
     * never opens without data.
     */
    private fun onFeeClick() {
        if (currentState is WithdrawalSummaryState.Content) {
            withdrawalSummaryValues.withdrawalFeeBottomSheetValues?.let {
                val direction = WithdrawalSummaryFragmentDirections.toWithdrawalFee(it)
                navigate(direction)
            }
        }
    }

    private fun onWithdrawalClick() {
        // Only a Content state gets the loading flag; any other state is kept as it is.
        updateState { oldState ->
            if (oldState is WithdrawalSummaryState.Content) {
                oldState.copy(isButtonLoading = true)
            } else {
                oldState
            }
        }
        // The response's smsConfirmRequired flag picks the path: the verification code screen, or
        // creating the withdrawal directly.
        launchOnBackgroundResultingCoroutine(
            viewModelScope,
            action = {
                withdrawalsUseCase.getWithdrawalHistory()
            },
            onFailure = {
                logger.logWarningException(it)
                val direction = WithdrawalSummaryFragmentDirections.actionToWithdrawalResult(WithdrawalResultValues.Error)
                navigate(direction)
            },
            onSuccess = { response ->
                if (response.smsConfirmRequired) {
                    (currentState as? WithdrawalSummaryState.Content)?.let { content ->
                        val direction =
                            WithdrawalSummaryFragmentDirections.actionToVerificationCode(
                                VerificationCodeValues(
                                    content.bankAccountNumber,
                                    withdrawalSummaryValues.selectedTradingAccount.accountId,
                                    withdrawalSummaryValues.amountInputValue,
                                    withdrawalSummaryValues.calculatedTotalAmount,
                                    content.bankAccountId
                                )
                            )
                        // The verification screen gets everything it needs to create the
                        // withdrawal itself after the code is confirmed.
                        navigate(direction)
                    }
                } else if ((currentState as? WithdrawalSummaryState.Content)?.requestState == RequestState.NotSent) {
                    // Runs only while the request is NotSent, so a second tap after processing has
                    // started does not create another withdrawal.
                    processWithdrawal()
                }
            })
    }

    private fun processWithdrawal() {
        // Marking the request Loading is what the NotSent check in onWithdrawalClick reads.
        updateState { oldState ->
            if (oldState is WithdrawalSummaryState.Content) {
                oldState.copy(requestState = RequestState.Loading)
            } else {
                oldState
            }
        }
        // The action returns a direction instead of navigating; a null result, when the state is
        // no longer Content, means no navigation.
        launchOnBackgroundResultingCoroutine(
            viewModelScope,
            action = {
                val oldState = currentState as? WithdrawalSummaryState.Content ?: return@launchOnBackgroundResultingCoroutine null
                val response = createBankWithdrawal.createWithdrawal(
                    account = oldState.bankAccountNumber,
                    accountType = withdrawalSummaryValues.selectedTradingAccount.accountId,
                    amount = withdrawalSummaryValues.amountInputValue,
                    bankAccountId = oldState.bankAccountId,
                    null
                )
                if (response is CreateWithdrawalResponse.Success) {
                    // The success screen shows the calculated total in the selected trading
                    // account's currency.
                    WithdrawalSummaryFragmentDirections.actionToWithdrawalResult(
                        WithdrawalResultValues.Success(
                            withdrawalSummaryValues.calculatedTotalAmount,
                            withdrawalSummaryValues.selectedTradingAccount.currency
                        )
                    )
                } else if (response is CreateWithdrawalResponse.Error) {
                    WithdrawalSummaryFragmentDirections.actionToWithdrawalResult(WithdrawalResultValues.Error)
                } else {
                    WithdrawalSummaryFragmentDirections.actionToWithdrawalResult(WithdrawalResultValues.Error)
                }
            },
            onFailure = {
                logger.logWarningException(it)
                navigate(WithdrawalSummaryFragmentDirections.actionToWithdrawalResult(WithdrawalResultValues.Error))
            },
            onSuccess = { direction ->
                if (direction != null) {
                    navigate(direction)
                }
            })
    }

    /**
     * Events not listed here are ignored.
     */
    fun handleEvent(event: WithdrawalSummaryEvent) {
        when (event) {
            WithdrawalSummaryEvent.OnBackClick -> {
                navigate(Back)
            }

            WithdrawalSummaryEvent.OnWithdrawalClick -> {
                onWithdrawalClick()
            }

            WithdrawalSummaryEvent.OnFeeClick -> {
                onFeeClick()
            }

            else -> {}
        }
    }

    @AssistedFactory
    interface IFactory {
        fun create(withdrawalSummaryValues: WithdrawalSummaryValues): WithdrawalSummaryViewModel
    }
}
