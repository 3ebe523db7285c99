/*
 * Drives the withdrawal calculator screen: it loads payout data on start or reload, validates each
 * typed amount, and leads on to the summary or back to the retirement overview. Loading runs in
 * the background, and the resulting resource replaces the whole state. Input and continue events
 * read the loaded content from `currentState` and stop early when there is no data. This means
 * typing has no effect until a load succeeds. The summary is told the amount, the currency and the
 * checksum, and whether the whole account value is withdrawn.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.payout.withdrawal.IWithdrawalUseCase
import com.pelvonex.retirement.ui.payout.common.IWithdrawalCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.common.ValidateWithdrawalInput
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState.Companion.isValid
import com.pelvonex.utils.coroutines.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The state starts as `Resource.Loading`, so the screen shows loading until the first
 * `loadWithdrawalData` finishes.
 */
@HiltViewModel
internal class WithdrawalCalculatorViewModel @Inject constructor(
    private val withdrawalUseCase: IWithdrawalUseCase,
    private val withdrawalCalculatorViewMapper: IWithdrawalCalculatorViewMapper,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    private val validateWithdrawalInput: ValidateWithdrawalInput,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<WithdrawalCalculatorState, WithdrawalCalculatorEvent, WithdrawalCalculatorEffect>(
    dispatcherProvider = dispatcherProvider,
    logger = logger,
    initialState = WithdrawalCalculatorState(
        content = Resource.Loading,
    ),
) {

    /**
     * The base class calls this on start; it begins the first data load.
     */
    override fun onStarted() {
        loadWithdrawalData()
    }

    /**
     * Back and cancel go to different places: back pops one step, and cancel returns to the
     * retirement overview.
     */
    override fun onNewEvent(event: WithdrawalCalculatorEvent) {
        when (event) {
            is WithdrawalCalculatorEvent.OnInputChanged -> onInputChanged(input = event.input)
            is WithdrawalCalculatorEvent.OnBackClick -> navigate(Back)
            is WithdrawalCalculatorEvent.OnReloadClick -> onReloadClick()
            is WithdrawalCalculatorEvent.OnContinueClick -> onContinueClick()
            is WithdrawalCalculatorEvent.OnCancelClick -> navigateToCancel()
        }
    }

    /**
     * The state is reset to Loading before loading again, so a previous error is replaced right
     * away. Any loaded content is dropped until the new result arrives.
     */
    private fun onReloadClick() {
        updateState { copy(content = Resource.Loading) }
        loadWithdrawalData()
    }

    /**
     * The account type is read inside the background action together with `withdraw()`, and the
     * mapper combines both into the content resource. On failure the error is logged as a warning
     * and stored as `Resource.Error`.
     */
    private fun loadWithdrawalData() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                withdrawalCalculatorViewMapper.mapPayoutData(
                    payoutData = withdrawalUseCase.withdraw(),
                    retirementAccountType = getRetirementAccountType.getAccountType(),
                )
            },
            onFailure = { error ->
                logger.logWarningException(error)
                updateState { copy(content = Resource.Error(error)) }
            },
            onSuccess = { content ->
                updateState { WithdrawalCalculatorState(content = content) }
            },
        )
    }

    private fun onInputChanged(input: String) {
        // `payoutDataState` is taken from the current content before validation; without loaded
        // data the input is ignored.
        val payoutDataState = currentState.content.dataOrNull()?.payoutDataState ?: return
        val inputState = validateWithdrawalInput.validateInput(
            input = input,
            payoutDataState = payoutDataState,
        )
        // The raw input string is stored even when it is invalid, together with its validation
        // result and helper text. That keeps the field showing what the user typed.
        updateState {
            copy(
                content = content.map { contentState ->
                    contentState.copy(
                        input = input,
                        inputState = inputState,
                        helperText = withdrawalCalculatorViewMapper.formatWithdrawal(
                            inputState = inputState,
                            payoutDataState = payoutDataState,
                            retirementAccountType = getRetirementAccountType.getAccountType(),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Continue acts only if content is loaded and the input is not already marked invalid. A blank
     * input is valid while typing, so it is turned into an empty-input error here.
     */
    private fun onContinueClick() {
        val content = currentState.content.dataOrNull() ?: return
        if (!content.inputState.isValid()) return
        if (content.input.isBlank()) {
            val invalidEmptyInput = WithdrawalInputState.INVALID_EMPTY_INPUT
            updateState {
                copy(
                    content = currentState.content.map {
                        // The copy is built from the `content` read at the start of this method,
                        // not from the value passed into the lambda.
                        content.copy(
                            inputState = invalidEmptyInput,
                            helperText = withdrawalCalculatorViewMapper.formatWithdrawal(
                                inputState = invalidEmptyInput,
                                payoutDataState = content.payoutDataState,
                                retirementAccountType = getRetirementAccountType.getAccountType(),
                            ),
                        )
                    },
                )
            }
        } else {
            // This line is reached only with loaded, valid and non-blank input.
            navigateToResult(content.payoutDataState)
        }
    }

    /**
     * The withdrawal mode comes from comparing the parsed input with the parsed account value. For
     * example, input "250" against account value "1000" gives PARTIAL. The amount is reformatted
     * with precision 2 before it is passed on.
     */
    private fun navigateToResult(
        payoutDataState: PayoutDataState,
    ) {
        // The input is read again from `currentState`, so the method returns without navigating if
        // the content is gone.
        val input = currentState.content.dataOrNull()?.input ?: return
        navigate(
            WithdrawalCalculatorFragmentDirections.toWithdrawalSummaryFragment(
                withdrawalMode = if (
                    input.parseDecimalOrZero().isEqualTo(
                        payoutDataState.accountValue.parseDecimalOrZero(),
                    )
                ) {
                    WithdrawalMode.FULL
                } else {
                    WithdrawalMode.PARTIAL
                },
                withdrawalAmount = input.parseDecimalOrZero().formatWithPrecision(
                    precision = 2,
                ),
                currency = payoutDataState.currency,
                dataChecksum = payoutDataState.dataChecksum,
            ),
        )
    }

    /**
     * Cancel pops back to the retirement overview and passes the executor from
     * `getRetirementIpaxExecutor`.
     */
    private fun navigateToCancel() {
        navigate(
            WithdrawalCalculatorFragmentDirections.popUpToRetirementOverview(
                ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
            ),
        )
    }

}
