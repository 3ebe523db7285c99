/*
 * Drives a withdrawal screen for one savings portfolio. User events arrive through onEvent;
 * handlers update the state, fire navigation or analytics, or feed two stores: the typed amount
 * and the withdraw-all flag. onStateLiveDataInit combines those stores with the account settings
 * and the portfolio's value and reserved cash. It waits for 400 ms of quiet, then asks the
 * withdrawal use case for order candidates and maps them into a new state. Handlers that push into
 * a store also set showLoading, which stays on until the next mapped state replaces the whole
 * state.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.withdrawal.IWithdrawalUseCase
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.savingsportfolio.utils.isValidNumber
import com.pelvonex.savingsportfolio.utils.stripFractionPart
import com.pelvonex.savingsportfolio.utils.toStrippedBigDecimal
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.Quadruple
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Flowables
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle

/**
 * Created through IFactory with the portfolio id given by the caller. It starts with showLoading
 * set, so the screen shows progress before the first mapped state arrives.
 */
internal class WithdrawalViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val withdrawalUseCase: IWithdrawalUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val withdrawalViewMapper: IWithdrawalViewMapper,
    private val withdrawalAnalytics: IWithdrawalAnalytics,
    private val schedulersFacade: ISchedulersFacade,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    logger: ILogger,
) : BaseMviViewModel<WithdrawalState, WithdrawalEvent, WithdrawalEffect>(
    application, schedulersFacade, "WithdrawalViewModel", WithdrawalState(showLoading = true), logger,
) {

    /**
     * Holds the latest raw amount text. It starts empty so combineLatest has an input before the
     * user types anything.
     */
    private val inputStore: BehaviorStore<String> =
        BehaviorStore.createDefault("", schedulersFacade.getIoScheduler())

    /**
     * Equal consecutive strings are dropped before stripFractionPart. LATEST backpressure keeps
     * only the newest text if the pipeline falls behind. The stripped value, not the raw text,
     * reaches the order query.
     */
    private val inputFlowable = inputStore.distinctUntilChanged()
        .toFlowable(BackpressureStrategy.LATEST)
        .map {
            it.stripFractionPart()
        }

    /**
     * Withdraw-all mode flag. It starts off, is set only by onWithdrawAllClick and is cleared by
     * onInputFieldClick.
     */
    private val withdrawAllStore: BehaviorStore<Boolean> =
        BehaviorStore.createDefault(false, schedulersFacade.getIoScheduler())

    /**
     * Builds the state request for one combination of inputs. In withdraw-all mode the amount is
     * ignored and all candidates are mapped against the current state. Otherwise the partial query
     * runs only for a valid number not above portfolioValue. For example, with portfolioValue 1000
     * the text "1200" skips the query and is still mapped with its input.
     */
    private fun createWithdrawalFlowable(
        isWithdrawAllEnabled: Boolean,
        portfolioId: Int,
        portfolioValue: BigDecimal,
        cashReserved: BigDecimal,
        amount: String,
        currency: String,
    ) = if (isWithdrawAllEnabled) {
        withdrawalUseCase
            .getWithdrawAllOrderCandidates(portfolioId)
            .map { orderCandidates ->
                withdrawalViewMapper.map(
                    portfolioValue = portfolioValue,
                    cashReserved = cashReserved,
                    orderCandidates = orderCandidates.orderCandidates,
                    currentState = getState(),
                )
            }
            .toFlowable()
    } else {
        (
            if (amount.isValidNumber() && amount.parseDecimalOrZero() <= portfolioValue) {
                withdrawalUseCase.getPartialWithdrawOrderCandidates(
                    portfolioId = portfolioId,
                    amount = amount.parseDecimalOrZero(),
                )
            } else {
                // An empty candidate list with zero cash reserve is wrapped in a Single, so both
                // branches share the same mapping into a view state.
                Single.fromCallable {
                    OrderCandidates(
                        orderCandidates = emptyList(),
                        cashReserve = BigDecimal.ZERO,
                    )
                }
            }
        )
            .map { orderCandidates ->
                withdrawalViewMapper.mapWithInput(
                    portfolioValue = portfolioValue,
                    cashReserved = cashReserved,
                    input = amount,
                    orderCandidates = orderCandidates.orderCandidates,
                    cashReserveToWithdraw = orderCandidates.cashReserve,
                    currency = currency,
                    cachedState = getState().takeIf { it != initialState },
                )
            }
            .toFlowable()
    }

    /**
     * Reduces each portfolio emission to its value and reserved cash. distinctUntilChanged on the
     * pair means changes to other portfolio fields start no new request.
     */
    private fun observePortfolioValueAndCashReserved(
        portfolioId: Int,
    ): Flowable<Pair<BigDecimal, BigDecimal>> = savingsPortfolioUseCase.observeSavingsPortfolio(
        portfolioId = portfolioId,
    )
        .map { portfolio ->
            Pair(portfolio.portfolioValue, portfolio.cashReserved)
        }
        .distinctUntilChanged()

    fun onEvent(event: WithdrawalEvent) {
        when (event) {
            is WithdrawalEvent.OnValueChanged -> onValueChanged(event.value)
            is WithdrawalEvent.OnWithdrawAll -> onWithdrawAllClick()
            is WithdrawalEvent.OnWithdrawalDetailsIconClick -> onWithdrawalDetailsClick()
            is WithdrawalEvent.OnCashReserveDetailsIconClick -> onCashReserveDetailsClick()
            is WithdrawalEvent.OnContinueButtonClick -> onContinueClick(
                withdrawAllActive = event.isWithdrawAllActive,
                withdrawalAmount = event.withdrawalAmount,
            )
            is WithdrawalEvent.OnInstrumentInfoClick -> onInstrumentClick(
                instrumentId = event.instrumentId,
                category = event.category,
            )
            is WithdrawalEvent.OnInputFieldClick -> onInputFieldClick(event.withdrawAllEnabled)
            is WithdrawalEvent.OnBackClick -> onBackClick()
            is WithdrawalEvent.OnReloadClick -> onReloadClick()
            is WithdrawalEvent.OnVolumeInfoClick -> onVolumeInfoClick(event.description)
            is WithdrawalEvent.OnKeyboardOkClick -> onKeyboardOkClick(event.input)
            is WithdrawalEvent.OnInstrumentExtend -> onInstrumentExtend()
        }
    }

    /**
     * Logs the analytics event before navigating. setValue is used because screen events reach the
     * view model on the caller's thread.
     */
    private fun onCashReserveDetailsClick() {
        withdrawalAnalytics.onCashReserveHelp()
        navigationEvent.setValue(WithdrawalFragmentDirections.actionViewIdU())
    }

    private fun onContinueClick(
        withdrawAllActive: Boolean,
        withdrawalAmount: String,
    ) {
        withdrawalAnalytics.onContinueWithdrawal()
        navigationEvent.setValue(
            WithdrawalFragmentDirections.toWithdrawalConfirmationBottomSheet(
                portfolioId = portfolioId,
                isWithdrawAllActive = withdrawAllActive,
                amount = withdrawalAmount,
            ),
        )
    }

    /**
     * Tapping the input field leaves withdraw-all mode. The analytics off-event is sent only if
     * the mode was on. Both the store and the state are reset, so the pipeline switches back to
     * partial amounts.
     */
    private fun onInputFieldClick(withdrawAllActive: Boolean) {
        withdrawalAnalytics.onWithdrawalInputField()
        if (withdrawAllActive) {
            withdrawalAnalytics.onWithdrawAll(false)
        }
        withdrawAllStore.accept(false)
        updateState {
            it.copy(isWithdrawAllActive = false)
        }
    }

    private fun onInstrumentClick(
        instrumentId: String,
        category: String,
    ) {
        withdrawalAnalytics.onInstrumentInfo(instrumentId, category)

        // The direction is fetched on the IO dispatcher and bridged to a Single. postValue is used
        // because the result arrives off the main thread.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnIo(
            onSuccess = {
                navigationEvent.postValue(it)
            },
        )
    }

    private fun onInstrumentExtend() {
        withdrawalAnalytics.onInstrumentExtend()
    }

    /**
     * Rewrites only the displayed amount. Nothing is pushed to inputStore, so no new query starts.
     */
    private fun onKeyboardOkClick(input: String) {
        updateState {
            it.copy(withdrawalAmount = input.stripFractionPart())
        }
    }

    /**
     * Re-runs the whole state subscription. doOnSubscribe turns loading back on, which also clears
     * the screen left by the error state.
     */
    private fun onReloadClick() {
        withdrawalAnalytics.onRefresh()
        onStateLiveDataInit()
    }

    private fun onValueChanged(value: String) {
        // Only push a new input (and show loading) when the entered amount really changes
        if (
            (inputStore.getValue() == "" && value == "")
            || value.stripFractionPart() == inputStore.getValue().stripFractionPart()
            || (value.toStrippedBigDecimal() == inputStore.getValue().toStrippedBigDecimal() && inputStore.getValue().isNotBlank())
        ) {
            // The amount counts as unchanged when both texts are empty, their stripped forms
            // match, or their decimal values match while the stored text is not blank. The text is
            // then kept on screen, but no query or loading state starts.
            updateState {
                it.copy(withdrawalAmount = value)
            }
        } else {
            // A new amount restarts the pipeline through combineLatest. showLoading stays on until
            // the resulting mapped state replaces the whole state.
            inputStore.accept(value)
            updateState {
                it.copy(
                    showLoading = true,
                    withdrawalAmount = value,
                )
            }
        }
    }

    private fun onVolumeInfoClick(description: String) {
        withdrawalAnalytics.onOpenVolumeBottomSheet()
        navigationEvent.setValue(
            WithdrawalFragmentDirections.toVolumeBottomSheet(description),
        )
    }

    private fun onWithdrawAllClick() {
        withdrawalAnalytics.onWithdrawAll(true)
        // Repeated taps while the mode is already on still log analytics but push nothing.
        // Downstream distinctUntilChanged would drop a duplicate true, so no state would arrive to
        // clear the loading flag.
        if (!withdrawAllStore.getValue()) {
            withdrawAllStore.accept(true)
            updateState {
                it.copy(showLoading = true)
            }
        }
    }

    private fun onWithdrawalDetailsClick() {
        withdrawalAnalytics.onWithdrawalHelp()
        navigationEvent.setValue(WithdrawalFragmentDirections.actionViewIdL0())
    }

    /**
     * Called with each mapped state before it is applied, so getState() still holds the previous
     * one. The bad-withdraw event fires only on the change from below to not below the portfolio
     * value, not for every invalid state in a row.
     */
    private fun onStateChanged(newState: WithdrawalState) {
        if (getState().isLessThanPortfolioValue && !newState.isLessThanPortfolioValue) {
            withdrawalAnalytics.onBadWithdrawError()
        }
    }

    private fun onBackClick() {
        withdrawalAnalytics.onGoBack()
        navigationEvent.setValue(Back)
    }

    /**
     * The settings Single supplies the account, whose currency goes to the mapper. combineLatest
     * emits only after all three sources have emitted, then on every change. The 400 ms debounce
     * turns a burst of keystrokes into one request. switchMap drops a pending request when newer
     * input arrives, so stale candidates are never mapped.
     */
    override fun onStateLiveDataInit() {
        val stateFlowable = loginDataUseCase.getSettings()
            .flatMapPublisher { account ->
                Flowables.combineLatest(
                    inputFlowable,
                    this.observePortfolioValueAndCashReserved(portfolioId),
                    withdrawAllStore.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST),
                ).map { triple ->
                    Quadruple(
                        account,
                        triple.first,
                        triple.second,
                        triple.third,
                    )
                }
            }
            .debounce(400L, TimeUnit.MILLISECONDS, schedulersFacade.getIoScheduler())
            .switchMap { quadruple ->
                createWithdrawalFlowable(
                    isWithdrawAllEnabled = quadruple
                        .fourth,
                    portfolioId = portfolioId,
                    portfolioValue = quadruple.third.first,
                    cashReserved = quadruple.third.second,
                    amount = quadruple.second,
                    currency = quadruple.first.currency,
                )
            }
            .doOnSubscribe {
                // Runs on every subscription, including those started from onReloadClick.
                updateState {
                    it.copy(showLoading = true)
                }
            }
            .doOnNext {
                // Runs before onNext applies the state, which is the order onStateChanged relies
                // on.
                onStateChanged(it)
            }

        stateFlowable.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                updateState {
                    // Any error ends the stream and replaces the state with a fresh one holding
                    // only the error flag, dropping the typed amount. Only onReloadClick
                    // subscribes again.
                    WithdrawalState(showError = true)
                }
            },
            onNext = { newState ->
                updateState { newState }
            },
        )
    }

    @AssistedFactory
    interface IFactory {
        /**
         * Dagger supplies every constructor dependency except portfolioId, which the caller passes
         * here.
         */
        fun create(portfolioId: Int): WithdrawalViewModel
    }
}
