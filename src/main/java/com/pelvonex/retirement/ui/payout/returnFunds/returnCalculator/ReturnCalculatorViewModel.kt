/*
 * Drives a return-amount calculator screen. On start it loads the return limits, opens a debounced
 * pipeline that computes tax for the entered amount, and starts a session timer that navigates
 * away when it ends. Each keystroke is validated at once against the loaded ReturnDataState and
 * written to state with taxState reset to Loading. It is then pushed through a replay-one shared
 * flow whose collector asks the use case for the tax. Every click handler reads currentState and
 * does nothing while returnDataState is not Success.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnInputState.Companion.isValid
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.payout.ReturnMode
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase
import com.pelvonex.retirement.ui.payout.common.toPayoutData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/** Debounce applied to calculator input before the tax is recalculated. */
private const val RETURN_CALCULATOR_INPUT_DEBOUNCE_MS = 300L

@HiltViewModel
class ReturnCalculatorViewModel @Inject constructor(
    private val returnUseCase: IReturnUseCase,
    private val timerUseCase: ITimerUseCase,
    private val returnViewMapper: IReturnCalculatorViewMapper,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ReturnCalculatorState, ReturnCalculatorEvent, ReturnCalculatorEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ReturnCalculatorState(
        "",
        ReturnInputState.VALID,
        "",
        false,
        Resource.Loading,
        Resource.Loading,
    ),
    logger = logger,
) {

    /**
     * With replay 1, a collector that subscribes again (onReloadClick re-runs observeInputFlow
     * after a tax error) immediately gets the last emitted input and recomputes its tax. Because
     * the buffer holds only that one value, emit can suspend while a collector lags.
     */
    private val _effectsFlow = MutableSharedFlow<Pair<String, ReturnInputState>>(
        replay = 1,
        extraBufferCapacity = 0,
    )

    // region Initiate

    override fun onStarted() {
        // These three calls start independent coroutines. No input reaches the flow before data
        // arrives, because onInputChanged drops keystrokes until returnDataState is Success.
        getReturnData()
        observeInputFlow()
        observeTimeout()
    }

    private fun getReturnData() {
        // The mapper produces a whole ReturnCalculatorState, and onSuccess replaces the current
        // state with it, fields such as input included.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                returnViewMapper.mapReturnData(returnUseCase.getReturnStatus())
            },
            onFailure = { throwable ->
                logger.logWarningException(throwable)
                updateState {
                    // Only returnDataState becomes an Error here; input, helper text and taxState
                    // keep their values.
                    copy(returnDataState = Resource.Error(throwable))
                }
            },
            onSuccess = { updatedState ->
                updateState { updatedState }
            },
        )
    }

    // endregion Initiate

    // region Input

    @OptIn(FlowPreview::class)
    private fun observeInputFlow() {
        // Debounce keeps only the last value of a burst, so typing 1, 12 and 125 within 300 ms
        // computes tax once, for 125. mapLatest cancels a processReturn still running when a newer
        // value arrives.
        _effectsFlow.asSharedFlow()
                .debounce(RETURN_CALCULATOR_INPUT_DEBOUNCE_MS)
                .mapLatest { (input, inputState) ->
                    val returnDataState = currentState.returnDataState.dataOrNull()
                        ?: return@mapLatest Resource.Loading

                    // Invalid input yields Loading rather than a tax. taxState therefore stays
                    // Loading, and handleContinueClick cannot proceed.
                    if (!inputState.isValid()) {
                        return@mapLatest Resource.Loading
                    }

                    val tax = returnUseCase.processReturn(
                        returnAmount = input.parseDecimalOrZero(),
                        returnData = returnDataState.toReturnData(),
                    )
                    Resource.Success(returnViewMapper.mapTaxState(tax))
                }
            .collectOnBackgroundInViewModelScope(
            onError = { throwable ->
                logger.logWarningException(throwable)
                updateState {
                    // Both callbacks clear isTaxStateLoadingAfterError, the flag that
                    // onReloadClick raises before re-subscribing.
                    copy(isTaxStateLoadingAfterError = false, taxState = Resource.Error(throwable))
                }
            },
            onNext = { resource ->
                updateState { copy(isTaxStateLoadingAfterError = false, taxState = resource) }
            },
        )
    }

    private fun onInputChanged(input: String) {
        // Keystrokes made before the return data loads are neither stored nor validated.
        val stateSnapshot = when (val state = currentState.returnDataState) {
            is Resource.Success -> {
                val returnDataState = state.data
                // The raw input is passed on purpose: validateInput trims trailing dots for
                // parsing but needs the untrimmed text for its blank check.
                val inputState = returnDataState.validateInput(input)
                inputState to returnDataState
            }
            is Resource.Loading, is Resource.Error -> null
        } ?: return

        val (inputState, returnDataState) = stateSnapshot
        // Setting taxState to Loading here hides the previous tax until the debounced computation
        // finishes, and it blocks Continue in the meantime.
        updateState {
            copy(
                input = input,
                inputState = inputState,
                helperText = returnViewMapper.buildSummaryText(inputState, returnDataState),
                taxState = Resource.Loading,
            )
        }

        viewModelScope.launch {
            // Trailing dots are stripped so a half-typed decimal such as "100." is taxed as 100.
            // Identical inputs are not deduplicated, so each one is recomputed.
            _effectsFlow.emit(input.trimEnd('.') to inputState)
        }
    }

    // endregion Input

    // region Handlers

    private fun handleMaxPartialReturnLinkClick() {
        // The bottom sheet content comes from the loaded data, so taps before loading are ignored.
        when (val resource = currentState.returnDataState) {
            is Resource.Success -> navigate(
                ReturnCalculatorFragmentDirections.toDynamicBottomSheet(
                    resource.data.maxPartialReturnBottomSheetState,
                ),
            )
            is Resource.Loading, is Resource.Error -> Unit
        }
    }

    private fun handleContinueClick() {
        val returnDataState = currentState.returnDataState.dataOrNull() ?: return
        // inputState was computed from the last keystroke, so an amount over a limit stops here.
        if (!currentState.inputState.isValid()) return

        // A blank field validates as VALID while typing, so it only becomes the empty-input error
        // when Continue is pressed.
        if (currentState.input.isBlank()) {
            updateToEmptyInputState(returnDataState)
            return
        }

        val mode = returnDataState.resolveReturnMode()
        // Navigation waits for a computed tax; while taxState is Loading or Error, the click does
        // nothing.
        val taxState = currentState.taxState.dataOrNull() ?: return
        navigate(
            ReturnCalculatorFragmentDirections.toReturnSummaryFragment(
                returnMode = mode,
                returnAmount = currentState.input.parseDecimalOrZero().formatWithPrecision(2),
                returnTaxState = taxState,
                payoutDataState = returnDataState.payoutDataState,
                depositsSum = returnDataState.depositsSum,
            ),
        )
    }

    private fun handleTaxLabelClick() {
        when (val resource = currentState.returnDataState) {
            is Resource.Success -> navigate(
                ReturnCalculatorFragmentDirections.toDynamicBottomSheet(
                    resource.data.taxInfoBottomSheetState,
                ),
            )
            is Resource.Loading, is Resource.Error -> Unit
        }
    }

    /**
     * A tax error re-subscribes the input pipeline, and the replayed last input is recomputed. In
     * every other case the return data is reloaded from scratch.
     */
    private fun onReloadClick() {
        when (currentState.taxState) {
            is Resource.Error -> {
                updateState { copy(isTaxStateLoadingAfterError = true) }
                observeInputFlow()
            }
            is Resource.Loading, is Resource.Success -> {
                updateState { copy(returnDataState = Resource.Loading) }
                getReturnData()
            }
        }
    }

    private fun observeTimeout() {
        // The timer is reset before waiting, so each onStarted starts a full period. When
        // waitForTimer returns, the screen navigates with actionOnly.
        timerUseCase.resetTimer()
        viewModelScope.launch {
            timerUseCase.waitForTimer()
            navigate(ReturnCalculatorFragmentDirections.actionOnly())
        }
    }

    /**
     * getRetirementIpaxExecutor supplies the argument for the pop-up destination.
     */
    private fun navigateOnCancel() {
        navigate(
            ReturnCalculatorFragmentDirections.popUpToRetirementOverview(
                getRetirementIpaxExecutor.getIpaxExecutor(),
            ),
        )
    }

    // endregion Handlers

    // region Utils

    private fun updateToEmptyInputState(returnDataState: ReturnDataState) {
        val errorState = ReturnInputState.INVALID_EMPTY_INPUT
        updateState {
            copy(
                inputState = errorState,
                helperText = returnViewMapper.buildSummaryText(errorState, returnDataState),
            )
        }
    }

    private fun ReturnDataState.resolveReturnMode(): ReturnMode {
        // Example: with accountValue 5000, an input of 5000 gives FULL and 4999 gives PARTIAL. The
        // decision depends only on equality with the account value.
        val input = currentState.input.parseDecimalOrZero()
        val availableAmount = payoutDataState.accountValue.parseDecimalOrZero()
        val isFullReturn = input.isEqualTo(availableAmount)
        return if (isFullReturn) ReturnMode.FULL else ReturnMode.PARTIAL
    }

    private fun ReturnDataState.validateInput(
        input: String,
    ): ReturnInputState {
        // The checks below run in order, and the first match wins, so the minimum-partial rule is
        // tested before the account-value rules.
        val inputReturn = input.trimEnd('.').parseDecimalOrZero()
        val returnData = toReturnData()
        val zeroReturn = BigDecimal.ZERO
        val availableAmount = returnData.payoutData.accountValue
        val freeFunds = returnData.payoutData.freeFunds
        return when {
            inputReturn.isEqualTo(zeroReturn) -> {
                // An empty field is not an error while typing, but an explicit zero such as "0" or
                // "0.0" is.
                if (input.isBlank()) {
                    ReturnInputState.VALID
                } else {
                    ReturnInputState.INVALID_EMPTY_INPUT
                }
            }
            // min partial return rule
            inputReturn < returnData.minPartialReturn -> {
                // Below the partial minimum, only withdrawing the whole account is allowed. With
                // min 1000, account 800 and free 800: input 800 is VALID, and 500 is
                // LESS_THAN_MIN. With free funds of 600, input 800 is MORE_THAN_FREE_FUNDS.
                when {
                    !inputReturn.isEqualTo(availableAmount) ->
                        ReturnInputState.INVALID_LESS_THAN_MIN_PARTIAL_RETURN
                    inputReturn > freeFunds -> ReturnInputState.INVALID_MORE_THAN_FREE_FUNDS
                    else -> ReturnInputState.VALID
                }
            }
            // full return rule
            inputReturn > availableAmount -> {
                ReturnInputState.INVALID_MORE_THAN_ACCOUNT_VALUE
            }
            inputReturn.isEqualTo(availableAmount) -> {
                // A full return also needs free funds that cover the whole account value.
                if (inputReturn <= freeFunds) {
                    ReturnInputState.VALID
                } else {
                    ReturnInputState.INVALID_MORE_THAN_FREE_FUNDS
                }
            }
            // partial return rule
            inputReturn < availableAmount -> {
                when {
                    // When both limits are exceeded, the max partial return is reported whenever
                    // free funds is at least the max partial return, and free funds otherwise.
                    inputReturn > freeFunds && inputReturn > returnData.maxPartialReturn -> {
                        // Input exceeds both free funds and max partial return
                        if (freeFunds >= returnData.maxPartialReturn) {
                            // Example: account 5000, free 3000, max 2000 and input 4000 give
                            // MAX_PARTIAL. With free 1500, max 2000 and input 2500, the result is
                            // FREE_FUNDS, so the smaller limit is the one reported.
                            ReturnInputState.INVALID_MORE_THAN_MAX_PARTIAL_RETURN
                        } else {
                            ReturnInputState.INVALID_MORE_THAN_FREE_FUNDS
                        }
                    }
                    // Once the case above is excluded, only one of the two limits can be exceeded
                    // on these branches.
                    inputReturn > freeFunds -> ReturnInputState.INVALID_MORE_THAN_FREE_FUNDS
                    inputReturn > returnData.maxPartialReturn ->
                        ReturnInputState.INVALID_MORE_THAN_MAX_PARTIAL_RETURN
                    else -> ReturnInputState.VALID
                }
            }
            else -> ReturnInputState.VALID
        }
    }

    private fun ReturnDataState.toReturnData(): ReturnData {
        // The limits are held as text in ReturnDataState and parsed again on every call, once per
        // validation and once per tax computation.
        return ReturnData(
            payoutData = payoutDataState.toPayoutData(),
            minPartialReturn = minPartialReturn.parseDecimalOrZero(),
            maxPartialReturn = maxPartialReturn.parseDecimalOrZero(),
            depositsSum = depositsSum,
        )
    }

    // endregion Utils

    // region Contract

    override fun onNewEvent(event: ReturnCalculatorEvent) {
        // Each event maps to exactly one handler. Back and Cancel navigate without checking state,
        // while the other handlers depend on loaded data.
        when (event) {
            is ReturnCalculatorEvent.OnBackClick -> navigate(Back)
            is ReturnCalculatorEvent.OnInputChanged -> onInputChanged(event.input)
            is ReturnCalculatorEvent.OnMaxPartialReturnLinkClick -> handleMaxPartialReturnLinkClick()
            is ReturnCalculatorEvent.OnContinueClick -> handleContinueClick()
            is ReturnCalculatorEvent.OnCancelClick -> navigateOnCancel()
            is ReturnCalculatorEvent.OnTaxLabelClick -> handleTaxLabelClick()
            is ReturnCalculatorEvent.OnReloadClick -> onReloadClick()
        }
    }

    // endregion Contract
}
