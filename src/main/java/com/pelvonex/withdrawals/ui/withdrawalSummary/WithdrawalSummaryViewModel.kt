/*
 * Drives a withdrawal summary screen: the view mapper turns the injected WithdrawalSummaryValues
 * into the first state, and onNewEvent sends user events to navigation or to the withdrawal flow.
 * A withdrawal click marks the button as loading and fetches withdrawal methods in the background.
 * If SMS confirmation is required, it opens the verification code screen. If not, and no request
 * has been sent yet, processWithdrawal creates the bank withdrawal and opens the result screen.
 * Content is the only state these methods read data from. Any other state makes them do nothing.
 */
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

@HiltViewModel(assistedFactory = WithdrawalSummaryViewModel.IFactory::class)
internal class WithdrawalSummaryViewModel @AssistedInject constructor(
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
     * Navigates only when the state is Content and fee sheet values were supplied. Otherwise the
     * click is silently ignored.
     */
    private fun onFeeClick() {
        if (currentState is WithdrawalSummaryState.Content) {
            withdrawalSummaryValues.withdrawalFeeBottomSheetValues?.let {
                val direction = WithdrawalSummaryFragmentDirections.toWithdrawalFeeBottomSheet(it)
                navigate(direction)
            }
        }
    }

    private fun onWithdrawalClick() {
        // The loading flag is set before the background call starts. A state that is not Content
        // is returned unchanged.
        updateState {
            val oldState = this
            if (oldState is WithdrawalSummaryState.Content) {
                oldState.copy(isButtonLoading = true)
            } else {
                oldState
            }
        }
        // The result of the action goes to onSuccess. A thrown failure is logged and sends the
        // user to the Error result screen.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                withdrawalsUseCase.getWithdrawalMethods()
            },
            onFailure = {
                logger.logWarningException(it)
                val direction = WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error)
                navigate(direction)
            },
            onSuccess = { response ->
                if (response.isSmsConfirmRequired) {
                    (currentState as? WithdrawalSummaryState.Content)?.let { content ->
                        val direction =
                            WithdrawalSummaryFragmentDirections.toVerificationCodeFragment(
                                VerificationCodeValues(
                                    content.bankAccountNumber,
                                    withdrawalSummaryValues.selectedTradingAccount.accountNumber,
                                    withdrawalSummaryValues.amountInputValue,
                                    withdrawalSummaryValues.calculatedTotalAmount,
                                    content.bankAccountId
                                )
                            )
                        // The verification screen receives the same bank account, trading account
                        // and amount data that processWithdrawal would send, so the confirmed
                        // request can be rebuilt there.
                        navigate(direction)
                    }
                } else if ((currentState as? WithdrawalSummaryState.Content)?.requestState == RequestState.NotSent) {
                    // Runs only while requestState is NotSent. processWithdrawal switches it to
                    // Loading, so a repeated click cannot start a second withdrawal.
                    processWithdrawal()
                }
            })
    }

    private fun processWithdrawal() {
        // Loading is set before the launch, so the NotSent check in onWithdrawalClick already
        // blocks duplicates while the request is in flight.
        updateState {
            val oldState = this
            if (oldState is WithdrawalSummaryState.Content) {
                oldState.copy(requestState = RequestState.Loading)
            } else {
                oldState
            }
        }
        // The action reads the state again on the background side. If the state is no longer
        // Content, it returns null and onSuccess skips navigation. token is null because this path
        // does not go through SMS verification.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val oldState = currentState as? WithdrawalSummaryState.Content ?: return@launchOnBackgroundResulting null
                val response = createBankWithdrawal.createWithdrawal(
                    bankAccountNumber = oldState.bankAccountNumber,
                    accountNumber = withdrawalSummaryValues.selectedTradingAccount.accountNumber,
                    amountInputValue = withdrawalSummaryValues.amountInputValue,
                    bankAccountId = oldState.bankAccountId,
                    token = null
                )
                if (response is CreateWithdrawalResponse.Success) {
                    // The success screen shows the precomputed calculatedTotalAmount and the
                    // trading account currency, not values from the response.
                    WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(
                        WithdrawalResultValues.Success(
                            withdrawalSummaryValues.calculatedTotalAmount,
                            withdrawalSummaryValues.selectedTradingAccount.currency
                        )
                    )
                } else if (response is CreateWithdrawalResponse.Error) {
                    // An Error response and any other response type both lead to the same Error
                    // result.
                    WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error)
                } else {
                    WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error)
                }
            },
            onFailure = {
                logger.logWarningException(it)
                navigate(WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error))
            },
            onSuccess = { direction ->
                if (direction != null) {
                    navigate(direction)
                }
            })
    }

    /**
     * Events without a branch fall into the empty else and are ignored.
     */
    override fun onNewEvent(event: WithdrawalSummaryEvent) {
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

    /**
     * Hilt calls this factory to pass WithdrawalSummaryValues at creation time. All other
     * constructor arguments come from dependency injection.
     */
    @AssistedFactory
    interface IFactory {
        fun create(withdrawalSummaryValues: WithdrawalSummaryValues): WithdrawalSummaryViewModel
    }
}
