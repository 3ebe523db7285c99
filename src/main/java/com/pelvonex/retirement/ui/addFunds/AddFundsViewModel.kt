/*
 * Drives a screen that moves money from the main account's free funds into a retirement account.
 * On start it combines a one-time deposit-limit fetch, a one-time account-type lookup and a live
 * stream of free funds, and maps them into screen state through MapToAddFundsState. UI events are
 * routed through onNewEvent to handlers that read and update that shared state. Typing updates
 * helper text, and a top-up click either submits the deposit or explains, via helper text or a
 * bottom sheet, why it cannot. Where back and success navigation lead depends on the onboarding
 * flag given to the factory.
 */
package com.pelvonex.retirement.ui.addFunds

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.retirement.domain.usecase.addFunds.IAddFundsUseCase
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.ui.addFunds.analytics.IAddFundsAnalytics
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class AddFundsViewModel @AssistedInject constructor(
    @Assisted isOnboardingFlow: Boolean,
    private val addFundsUseCase: IAddFundsUseCase,
    private val mapToAddFundsState: MapToAddFundsState,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    private val addFundsAnalytics: IAddFundsAnalytics,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AddFundsState, AddFundsEvent, AddFundsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = isOnboardingFlow.createInitialState(
        type = getRetirementAccountType.getAccountType(),
        stringFormatter = stringFormatter,
    ),
    logger = logger,
) {

    /**
     * Keeps the assisted constructor flag as a property so that navigation and analytics can read
     * it after construction.
     */
    private val onboardingFlow = isOnboardingFlow

    @AssistedFactory
    interface Factory {
        fun create(isOnboardingFlow: Boolean): AddFundsViewModel
    }

    override fun onStarted() {
        fetchDepositLimitAndSubscribeFreeFunds()
    }

    override fun onNewEvent(event: AddFundsEvent) {
        when (event) {
            AddFundsEvent.OnAddFreeFundsClick -> navigateToDepositMoney()
            AddFundsEvent.OnAnnualAllowanceLimitClick -> showAnnualAllowanceLimit()
            AddFundsEvent.OnBackClick,
            AddFundsEvent.OnDoItLaterClick,
                -> navigateBack()

            is AddFundsEvent.OnTopUpAmountChange -> onTopUpAmountChange(event.inputValue)
            AddFundsEvent.OnTopUpClick -> onTopUpClick()
            AddFundsEvent.OnReloadClick -> onReload()
        }
    }

    /**
     * combine emits only after each source has emitted once, so nothing is mapped until the limit,
     * the account type and the first free-funds value are all available. Later free-funds values
     * re-map the state against the same limit and account type. distinctUntilChanged skips
     * repeated equal balances.
     */
    private fun fetchDepositLimitAndSubscribeFreeFunds() {
        viewModelScope.launch {
            val depositLimitFlow = flow { emit(addFundsUseCase.getDepositLimit()) }
            val accountTypeFlow = flow { emit(getRetirementAccountType.getAccountType()) }
            val mainAccountFreeFundsFlow = addFundsUseCase.observeFunds().distinctUntilChanged()
            combine(
                depositLimitFlow,
                accountTypeFlow,
                mainAccountFreeFundsFlow
            ) { depositLimit, accountType, freeFunds ->
                Triple(depositLimit, accountType, freeFunds)
            }.map { (depositLimit, accountType, freeFunds) ->
                mapToAddFundsState.map(depositLimit, freeFunds, accountType, currentState)
            }.catch {
                // catch handles failures from any upstream step, including the limit fetch and the
                // mapper. It replaces the content with an error while the rest of the state is
                // kept, so the screen can offer a reload.
                logger.logWarningException(it)
                val error = currentState.copy(
                    content = Resource.Error(it)
                )
                emit(error)
            }.collectLatest { newState ->
                updateState { newState }
            }
        }
    }

    private fun showAnnualAllowanceLimit() {
        val title = stringFormatter.getString(R.string.rL)
        // Uses the deposit limit's maximum, formatted to two decimal places with its currency, as
        // the bottom sheet description.
        val state = currentState.content.dataOrNull()!!
        val depositLimit = state.depositLimit
        val description =
            stringFormatter.getStringWithData(
                R.string.qL,
                mapOf(
                    "value" to depositLimit.max.formatWithPrecision(2),
                    "currency" to depositLimit.currency,
                )
            ).simple()
        val buttonTitle = stringFormatter.getString(R.string.pL)
        navigate(
            AddFundsFragmentDirections.toDynamicBottomSheet(
                DynamicBottomSheetState(
                    title = title,
                    description = description,
                    buttonTitle = buttonTitle,
                    testTag = "AnnualAllowanceLimit",
                )
            )
        )
    }

    private fun onReload() {
        // Shows loading before the flows are collected again. Otherwise the error content would
        // stay on screen until the first combined value arrives.
        updateState {
            copy(content = Resource.Loading)
        }
        fetchDepositLimitAndSubscribeFreeFunds()
    }

    /**
     * Only loaded content is changed; while loading or in error, the typed value is ignored.
     * Example with 500 remaining: "0.00" is non-blank and parses to zero, so the enter-amount hint
     * is shown. "700" is above 500, so the yearly-limit hint is shown. "200" clears the helper
     * text. The amount is stored as raw text in every branch.
     */
    private fun onTopUpAmountChange(inputValue: String) {
        updateState {
            copy(content = when (val content = this.content) {
                Resource.Loading -> content
                is Resource.Error -> content
                is Resource.Success -> {
                    val result = if (inputValue.isBlank().not() && inputValue.parseDecimalOrZero().isZero()) {
                        content.data.copy(
                            topUpAmount = inputValue,
                            helperText = currentState.content.dataOrNull()?.enterAmountHelperText,
                        )
                    } else if (inputValue.parseDecimalOrZero() > content.data.depositLimit.remaining) {
                        content.data.copy(
                            topUpAmount = inputValue,
                            helperText = currentState.content.dataOrNull()?.yearlyLimitExceededHelperText,
                        )
                    } else {
                        content.data.copy(topUpAmount = inputValue, helperText = null)
                    }
                    Resource.Success(result)
                }
            })
        }
    }

    private fun onTopUpClick() {
        // Snapshots the loaded state once, so that every branch below tests the same amount,
        // balance and limit.
        val state = currentState.content.dataOrNull() ?: return
        // Example with 100 free funds and 500 remaining: "50" is valid and is submitted. "0" shows
        // the enter-amount hint. "200" exceeds the funds but not the limit, so the
        // free-funds-too-low sheet opens. "600" matches no branch, and the typing handler has
        // already shown the limit hint.
        if (state.topUpAmount.isValidTopUpAmount(
                depositLimit = state.depositLimit,
                mainAccountFreeFunds = state.mainAccountFreeFunds
            )
        ) {
            updateState {
                copy(content = Resource.Loading)
            }
            // Switching to loading first hides the input while the request is in flight.
            viewModelScope.launch {
                runCatching {
                    // The amount is parsed again here because the validation above returned only a
                    // Boolean.
                    val amount = state.topUpAmount.parseDecimal()
                        ?: throw IllegalArgumentException("Invalid top up amount")
                    addFundsAnalytics.trackDepositRetirementTemp(getAnalyticsSource())
                    addFundsUseCase.addFunds(amount)
                }.onSuccess {
                    navigate(
                        resolveBackDirections()
                    )
                }.onFailure {
                    // runCatching also catches CancellationException. ensureActive rethrows it if
                    // the scope was cancelled, so a cancelled deposit is not logged or navigated
                    // as a failure.
                    ensureActive()
                    logger.logWarningException(it)
                    navigate(AddFundsFragmentDirections.actionOnly())
                }
            }
        } else if (
            state.topUpAmount.parseDecimalOrZero().isZero() &&
            state.mainAccountFreeFunds.isNotZero()
        ) {
            // Inside this lambda the receiver is the state, so the view model's current state is
            // reached through the qualified this@AddFundsViewModel.
            updateState {
                val helperText = this@AddFundsViewModel.currentState.content.dataOrNull()?.enterAmountHelperText
                copy(
                    content = when (val content = this@AddFundsViewModel.currentState.content) {
                        is Resource.Error -> content
                        Resource.Loading -> content
                        is Resource.Success -> Resource.Success(
                            state.copy(helperText = helperText)
                        )
                    }
                )
            }
        } else if (
            state.topUpAmount.parseDecimalOrZero() > state.mainAccountFreeFunds && state.topUpAmount.parseDecimalOrZero() <= state.depositLimit.remaining ||
            state.topUpAmount.parseDecimalOrZero().isZero() && state.mainAccountFreeFunds.isZero()
        ) {
            // The sheet needs an account type, so nothing opens while the type is still null.
            state.retirementAccountType?.let {
                navigate(
                    AddFundsFragmentDirections.toFreeFundsTooLowBottomSheet(
                        retirementAccountType = it
                    )
                )
            }
        }
    }

    private fun navigateBack() {
        navigate(resolveBackDirections())
    }

    /**
     * In onboarding, back and success both lead to the retirement overview for the current
     * executor. Otherwise they pop the back stack. If the executor lookup throws, the error is
     * logged and the generic action is used instead.
     */
    private fun resolveBackDirections(): NavDirections {
        return try {
            if (onboardingFlow) {
                AddFundsFragmentDirections.toRetirementOverview(getRetirementIpaxExecutor.getIpaxExecutor())
            } else {
                Back
            }
        } catch (e: Exception) {
            logger.logWarningException(e)
            AddFundsFragmentDirections.actionOnly()
        }
    }

    /**
     * Labels the deposit analytics event by entry point: onboarding or account management.
     */
    private fun getAnalyticsSource(): Param.Source {
        return if (onboardingFlow) {
            Param.Source.Onboarding
        } else {
            Param.Source.Manage
        }
    }

    private fun navigateToDepositMoney() {
        navigate(
            DepositMoneyDirections
        )
    }

    /**
     * A valid amount must parse, must be non-zero, and must not exceed either the free funds or
     * the remaining yearly limit. For example, "100" against 100 free funds and 500 remaining
     * passes, because both bounds include their limits.
     */
    private fun String.isValidTopUpAmount(depositLimit: DepositLimit, mainAccountFreeFunds: BigDecimal): Boolean {
        val amount = parseDecimal()
        return amount != null && amount.isNotZero() && amount <= mainAccountFreeFunds && amount <= depositLimit.remaining
    }

    private companion object {

        /**
         * The receiver is the onboarding flag. The account type chooses which strings are used for
         * the title and error text, and the top bar title stays blank during onboarding. Content
         * starts as loading until the combined flows deliver their first state.
         */
        fun Boolean.createInitialState(
            type: RetirementAccountType,
            stringFormatter: IStringFormatter,
        ): AddFundsState = when (type) {
            RetirementAccountType.IKE -> AddFundsState(
                isOnboardingFlow = this,
                topBarTitle = if (this.not())
                    stringFormatter.getString(R.string.wF)
                else
                    "",
                errorTitle = stringFormatter.getString(R.string.tF),
                errorDescription = stringFormatter.getString(R.string.sF),
                content = Resource.Loading,
            )

            RetirementAccountType.ISA -> AddFundsState(
                isOnboardingFlow = this,
                topBarTitle = if (this.not())
                    stringFormatter.getString(R.string.mL)
                else
                    "",
                errorTitle = stringFormatter.getString(R.string.jL),
                errorDescription = stringFormatter.getString(R.string.iL),
                content = Resource.Loading,
            )
        }
    }
}
