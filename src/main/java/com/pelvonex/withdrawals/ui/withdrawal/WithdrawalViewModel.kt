/*
 * Drives a withdrawal amount screen as an MVI view model. It starts in Loading, loads the user's
 * settings and trading accounts together, and maps them into Content, or into Error on failure. UI
 * events then go through onNewEvent into handlers that rewrite Content via updateState or
 * navigate. The fee shown depends on two state flags, a valid fee range (fixed fee under a
 * threshold) and a positive fee rate (percentage). The summary screen and the fee bottom sheet
 * both get their values from the same two fee builders, so they stay consistent.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsUi.utils.localizeDecimal
import com.pelvonex.paymentsUi.utils.normalizeDecimals
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.ui.withdrawalFee.WithdrawalFeeBottomSheetValues
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryValues
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The entry holding the bank account and provider configuration comes from the assisted factory at
 * creation time, while the other dependencies are injected.
 */
@HiltViewModel(assistedFactory = WithdrawalViewModel.IFactory::class)
internal class WithdrawalViewModel @AssistedInject constructor(
    @Assisted private val entry: WithdrawalEntry,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val viewMapper: IWithdrawalViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<WithdrawalState, WithdrawalEvent, WithdrawalEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = WithdrawalState.Loading,
    logger = logger
) {

    /**
     * Holds the pending debounced fee check so that each new keystroke can cancel the previous one
     * before it runs.
     */
    private var amountCheckJob: Job? = null

    @AssistedFactory
    interface IFactory {
        fun create(withdrawalEntry: WithdrawalEntry): WithdrawalViewModel
    }

    override fun onNewEvent(event: WithdrawalEvent) {
        when (event) {
            is WithdrawalEvent.OnAmountInputChange -> onAmountInputChange(event.amount)
            // The on-screen button and the keyboard's action key take the same
            // validation-then-navigate path.
            WithdrawalEvent.OnContinueClick,
            WithdrawalEvent.OnAmountInputImeClick -> onContinueClick()

            WithdrawalEvent.OnChangeBankAccountClick,
            WithdrawalEvent.OnBackClick -> navigate(Back)

            WithdrawalEvent.OnChangeTradingAccountClick -> TODO()
            WithdrawalEvent.OnReloadClick -> onReloadClick()
            WithdrawalEvent.OnWithdrawAllClick -> TODO()
            WithdrawalEvent.OnInputFocusCleared -> onInputFocusCleared()
            WithdrawalEvent.OnFixedFeeLabelClick -> onFixedFeeLabelClick()
            WithdrawalEvent.OnPercentageFeeLabelClick -> onPercentageFeeLabelClick()
            is WithdrawalEvent.OnInputError -> logger.logWarningException(event.throwable)
        }
    }

    override fun onStarted() {
        // Both requests run concurrently inside coroutineScope. If either throws, the sibling is
        // cancelled and the exception leaves action, so the screen never gets a partially loaded
        // Content.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val (settings, withdrawals) = coroutineScope {
                    val settingsDeferred = async {
                        loginDataUseCase.getSettings().await()
                    }
                    val withdrawalsDeferred = async {
                        withdrawalsUseCase.getTradingAccounts()
                    }
                    Pair(
                        first = settingsDeferred.await(),
                        second = withdrawalsDeferred.await()
                    )
                }
                viewMapper.mapToContent(
                    currentAccount = settings,
                    tradingAccounts = withdrawals,
                    selectedBankAccount = entry.bankAccountDetails,
                    providerConfiguration = entry.providerConfiguration,
                )
            },
            onFailure = {
                logger.logWarningException(it)
                updateState {
                    WithdrawalState.Error
                }
            },
            onSuccess = { content ->
                updateState { content }
            }
        )
    }

    private fun onAmountInputChange(amount: String) {
        // Amount changes that arrive during Loading or Error are ignored. A null result from
        // mapAmountInput also keeps the current Content unchanged.
        updateState {
            val state = this
            if (state is WithdrawalState.Content) {
                viewMapper.mapAmountInput(amount, state) ?: state
            } else {
                state
            }
        }

        // Reads the state after the update above, so the debounced check below sees the amount
        // just typed.
        val currentContent = currentState as? WithdrawalState.Content
        if (currentContent != null && currentContent.hasValidFeeRange) {
            amountCheckJob?.cancel()
            // Debounced: re-evaluate whether the fixed fee applies once typing pauses
            amountCheckJob = viewModelScope.launch {
                // Each keystroke restarts this 500 ms wait, so only the last value in a burst of
                // typing is evaluated.
                delay(500)
                // An empty field counts as zero. With minAmountWithoutFee of 50, a blank or "20"
                // input gives 0 or 20, which is below 50, so the fixed fee is shown, while "75"
                // hides it. With no configuration the threshold is zero, so a non-negative amount
                // never shows the fixed fee.
                val amountValue = currentContent.amountInputValue.ifBlank { "0.00" }
                val amount = amountValue.toBigDecimalAmount()
                val minimalFeeAmount = currentContent.configuration?.minAmountWithoutFee ?: BigDecimal.ZERO
                val shouldShowFixedFee = amount < minimalFeeAmount
                // The state may have left Content during the delay, for example after a reload, so
                // the flag is only written onto a Content state.
                updateState {
                    val state = this
                    if (state is WithdrawalState.Content) {
                        state.copy(shouldShowFixedFee = shouldShowFixedFee)
                    } else {
                        state
                    }
                }
            }
        }
    }

    /**
     * Decides whether the summary carries fee-sheet values. A fixed-fee range counts only once the
     * amount is submittable, but a percentage rate always counts.
     */
    private fun shouldShowFeeSheet(state: WithdrawalState.Content): Boolean =
        (state.hasValidFeeRange && state.isAmountSubmittable) || state.hasPositiveFeeRate

    /**
     * The fixed-fee range is checked first, so a configuration with both a range and a rate
     * produces the fixed-fee sheet. Returns null when neither applies.
     */
    private fun buildFeeSheetValues(state: WithdrawalState.Content): WithdrawalFeeBottomSheetValues? {
        return when {
            state.hasValidFeeRange -> {
                val configuration = state.configuration
                WithdrawalFeeBottomSheetValues(
                    minAmount = configuration?.minAmountWithoutFee.toString().localizeDecimal(),
                    feeAmount = configuration?.fixedFee.toString().localizeDecimal(),
                    currency = state.selectedTradingAccount.currency
                )
            }
            state.hasPositiveFeeRate -> {
                val configuration = state.configuration
                WithdrawalFeeBottomSheetValues(
                    feePercentage = configuration?.feePercentage.toString().localizeDecimal()
                )
            }
            else -> null
        }
    }

    /**
     * Shows the fixed fee only for a submittable amount under a valid range. Otherwise it falls
     * back to the pre-calculated percentage fee. Example: a valid range, an unsubmittable amount
     * and a positive rate give calculatedFee.
     */
    private fun buildFeeLabel(state: WithdrawalState.Content): String? =
        when {
            state.hasValidFeeRange && state.isAmountSubmittable ->
                state.configuration?.fixedFee.toString().localizeDecimal()
            state.hasPositiveFeeRate -> state.calculatedFee
            else -> null
        }

    private fun onContinueClick() {
        val content = currentState as? WithdrawalState.Content ?: return
        // Only the validation error is copied back from mapState. The navigation arguments below
        // come from the unvalidated content.
        val validatedState = viewMapper.mapState(content)
        if (validatedState.amountInputError != null) {
            updateState {
                val state = this
                if (state is WithdrawalState.Content) {
                    state.copy(amountInputError = validatedState.amountInputError)
                } else {
                    state
                }
            }
        } else {
            navigate(
                WithdrawalFragmentDirections.toWithdrawalSummaryFragment(
                    withdrawalSummaryValues = WithdrawalSummaryValues(
                        selectedBankAccount = content.selectedBankAccount,
                        selectedTradingAccount = content.selectedTradingAccount,
                        amountInputValue = content.amountInputValue,
                        calculatedTotalAmount = content.calculatedTotalAmount,
                        feeAmount = buildFeeLabel(content),
                        withdrawalFeeBottomSheetValues = if (shouldShowFeeSheet(content)) {
                            // With a valid range but an unsubmittable amount and no positive rate,
                            // shouldShowFeeSheet is false and the summary gets no sheet values.
                            buildFeeSheetValues(content)
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }

    private fun onFixedFeeLabelClick() {
        val content = currentState as? WithdrawalState.Content ?: return
        navigate(
            navigation = WithdrawalFragmentDirections.toWithdrawalFeeBottomSheet(
                withdrawalFeeBottomSheetValues = buildFeeSheetValues(content)
            )
        )
    }

    private fun onInputFocusCleared() {
        val content = currentState as? WithdrawalState.Content ?: return
        // A blank field is left blank rather than normalized. The value comes from the snapshot
        // taken before updateState.
        if (content.amountInputValue.isNotBlank()) {
            updateState {
                val state = this
                if (state is WithdrawalState.Content) {
                    state.copy(
                        amountInputValue = normalizeDecimals(
                            content.amountInputValue,
                            decimalSeparator = content.decimalSeparator
                        )
                    )
                } else {
                    state
                }
            }
        }
    }

    private fun onPercentageFeeLabelClick() {
        val content = currentState as? WithdrawalState.Content ?: return
        navigate(
            navigation = WithdrawalFragmentDirections.toWithdrawalFeeBottomSheet(
                withdrawalFeeBottomSheetValues = buildFeeSheetValues(content)
            )
        )
    }

    private fun onReloadClick() {
        // Resets to Loading first so the UI shows progress, then repeats the whole initial load.
        updateState { WithdrawalState.Loading }
        onStarted()
    }
}
