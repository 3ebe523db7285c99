/*
 * Drives the partial-withdrawal calculator screen as an MVI view model. On start or reload it
 * loads withdrawal data and the account type in the background, then maps them into screen content
 * held as a Resource in the state. Each input change is validated against the loaded payout data,
 * and the input, its validation result and the helper text are stored together. Continue either
 * navigates to the result screen with the typed amount and the data checksum, or shows an
 * empty-input error.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import com.pelvonex.utils.coroutines.map
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState.Companion.isValid
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.payout.withdrawal.IWithdrawalUseCase
import com.pelvonex.retirement.ui.payout.common.IWithdrawalCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.common.ValidateWithdrawalInput
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The state starts as Resource.Loading, so the screen shows progress until the first load in
 * onStarted finishes.
 */
@HiltViewModel
@Suppress("LongParameterList")
internal class PartialWithdrawalCalculatorViewModel @Inject constructor(
    private val withdrawalUseCase: IWithdrawalUseCase,
    private val withdrawalCalculatorViewMapper: IWithdrawalCalculatorViewMapper,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val validateWithdrawalInput: ValidateWithdrawalInput,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<PartialWithdrawalCalculatorState, PartialWithdrawalCalculatorEvent, PartialWithdrawalCalculatorEffect>(
    dispatcherProvider,
    PartialWithdrawalCalculatorState(Resource.Loading),
    logger,
) {

    /**
     * Runs the withdraw call and the account-type lookup inside the background action, then has
     * the mapper combine them into content. A failure is logged as a warning and turns the content
     * into an error.
     */
    private fun getWithdrawalData() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                withdrawalCalculatorViewMapper.mapPayoutData(
                    withdrawalUseCase.withdraw(),
                    getRetirementAccountType.getAccountType(),
                )
            },
            onFailure = { exception ->
                logger.logWarningException(exception)
                updateState {
                    // copy keeps every other state field and swaps only the content for the error.
                    copy(
                        content = Resource.Error(
                            error = exception,
                        ),
                    )
                }
            },
            onSuccess = { data ->
                updateState {
                    // Builds a new state from scratch rather than copying, so any field other than
                    // content goes back to its default on each successful load.
                    PartialWithdrawalCalculatorState(
                        content = data,
                    )
                }
            },
        )
    }

    private fun navigateToPartialWithdrawal(dataState: PayoutDataState) {
        // The amount is read from the current state when this runs, not passed in, so it is
        // whatever text the user last entered.
        val withdrawalAmount = currentState.content.dataOrNull()?.input
        navigate(
            PartialWithdrawalCalculatorFragmentDirections.toPartialWithdrawalResultFragment(
                payoutMode = PayoutMode.WithdrawalPartial(
                    payoutAmount = withdrawalAmount.parseDecimalOrZero(),
                    dataChecksum = dataState.dataChecksum,
                ),
                retirementAccountType = RetirementAccountType.ISA,
            ),
        )
    }

    /**
     * The ipax executor is looked up at click time and passed to the overview destination being
     * popped back to.
     */
    private fun navigateOnCancel() {
        navigate(
            PartialWithdrawalCalculatorFragmentDirections.popUpToRetirementOverview(
                ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
            ),
        )
    }

    /**
     * Does nothing while content has no data or while the stored input state is not valid, so
     * Continue only reacts to loaded, validated input.
     */
    private fun onContinueClick() {
        val state = currentState.content.dataOrNull()
        if (state != null && state.inputState.isValid()) {
            // For example, an input of "   " with a valid state fails isNotBlank and takes the
            // error branch below.
            if (state.input.isNotBlank()) {
                navigateToPartialWithdrawal(state.payoutDataState)
            } else {
                // Blank input: show the empty-input error instead of navigating
                val errorState = WithdrawalInputState.INVALID_EMPTY_INPUT
                updateState {
                    copy(
                        content = currentState.content.map {
                            // Copies the snapshot read at the top of this method rather than the
                            // mapped value, so the new content is built from that snapshot.
                            state.copy(
                                inputState = errorState,
                                helperText = withdrawalCalculatorViewMapper.formatWithdrawal(
                                    inputState = errorState,
                                    payoutDataState = state.payoutDataState,
                                    retirementAccountType = getRetirementAccountType.getAccountType(),
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Input that arrives before the payout data has loaded is dropped, because validation needs
     * the payout data state.
     */
    private fun onInputChanged(input: String) {
        val state = currentState.content.dataOrNull()
        val payoutState = state?.payoutDataState
        if (state != null && payoutState != null) {
            val validationChecksResult = validateWithdrawalInput.validateInput(
                input = input,
                payoutDataState = payoutState,
            )
            // Input, validation result and helper text are written in one update, so the helper
            // text always matches the validation of the text shown.
            updateState {
                copy(
                    content = content.map {
                        it.copy(
                            input = input,
                            inputState = validationChecksResult,
                            helperText = withdrawalCalculatorViewMapper.formatWithdrawal(
                                inputState = validationChecksResult,
                                payoutDataState = payoutState,
                                retirementAccountType = getRetirementAccountType.getAccountType(),
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Switches the content to Loading before fetching, so the screen leaves the error view while
     * the retry runs.
     */
    private fun onReloadClick() {
        updateState {
            copy(
                content = Resource.Loading,
            )
        }
        getWithdrawalData()
    }

    /**
     * Loads the data when the view model starts, which is what replaces the initial Loading
     * content.
     */
    override fun onStarted() {
        getWithdrawalData()
    }

    override fun onNewEvent(event: PartialWithdrawalCalculatorEvent) {
        // Back pops one screen, while Cancel returns to the retirement overview.
        when (event) {
            is PartialWithdrawalCalculatorEvent.OnInputChanged -> onInputChanged(event.input)
            is PartialWithdrawalCalculatorEvent.OnBackClick -> navigate(Back)
            is PartialWithdrawalCalculatorEvent.OnContinueClick -> onContinueClick()
            is PartialWithdrawalCalculatorEvent.OnCancelClick -> navigateOnCancel()
            is PartialWithdrawalCalculatorEvent.OnReloadClick -> onReloadClick()
        }
    }
}
