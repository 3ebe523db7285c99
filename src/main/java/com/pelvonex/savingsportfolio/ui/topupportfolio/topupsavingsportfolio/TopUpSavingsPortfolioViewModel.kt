/*
 * Drives a portfolio top-up screen by merging four sources into one view state: raw portfolio and
 * account data, order candidates recomputed from the typed amount, kid consents, and an
 * execution-in-progress flag. Typed amounts go from onValueChanged into inputRelay, pass through
 * stripFractionPart, are debounced and swapped into a fresh getOrderCandidates request.
 * combineLatest in onStateLiveDataInit rebuilds the state through the mapper on every emission.
 * loadingBehavior is shared by the execute flow and the state stream, so toggling it both blocks
 * repeat clicks and re-emits the state. UI events arrive through onEvent and become analytics
 * calls, state updates or navigation.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import android.app.Application
import com.jakewharton.rxrelay3.Relay
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.kidConsent.domain.model.KidConsents
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.savingsportfolio.domain.model.InstrumentAllocation
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.toInstrumentKey
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.TopUpRawData
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics.ITopUpSavingsPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper.ITopUpSavingsPortfolioViewMapper
import com.pelvonex.savingsportfolio.utils.stripFractionPart
import com.pelvonex.savingsportfolio.utils.toStrippedBigDecimal
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.rx3.rxSingle
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * portfolioId is the only value supplied at creation time, through IFactory; every other
 * dependency is injected.
 */
internal class TopUpSavingsPortfolioViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val topUpPortfolioUseCase: ITopUpPortfolioUseCase,
    private val topUpSavingsPortfolioMapper: ITopUpSavingsPortfolioViewMapper,
    private val kidConsentUseCase: IKidConsentUseCase,
    private val analytics: ITopUpSavingsPortfolioAnalytics,
    private val stringFormatter: IStringFormatter,
    private val schedulersFacade: ISchedulersFacade,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    logger: ILogger,
) : BaseMviViewModel<TopUpSavingsPortfolioState, TopUpSavingsPortfolioEvent, TopUpSavingsPortfolioEffect>(
    application,
    schedulersFacade,
    "TopUpSavingsPortfolioViewModel",
    TopUpSavingsPortfolioState(),
    logger
) {

    /**
     * Holds the latest raw amount text, created with an empty default. toSerialized serializes
     * accept calls that may come from different threads.
     */
    private val inputRelay: Relay<String> =
        BehaviorStore.createDefault("", schedulersFacade.getIoScheduler()).toSerialized()
    /**
     * BackpressureStrategy.LATEST drops values the downstream has not consumed yet. Every value
     * passes through stripFractionPart before it reaches the order-candidate request.
     */
    private val inputFlowable: Flowable<String> =
        inputRelay.hide().toFlowable(BackpressureStrategy.LATEST).map { input -> input.stripFractionPart() }
    /**
     * Execution-in-progress flag. onExecuteOrdersClick reads it synchronously to reject repeat
     * clicks, and it also feeds combineLatest, where it arrives as isExecuteButtonClick.
     */
    private val loadingBehavior = BehaviorStore.createDefault(false, schedulersFacade.getIoScheduler())

    /**
     * Builds each candidate's percentage from topUpRawData.instrumentVolumes by matching keys. For
     * example, if candidates A and B exist and only A's key string is in instrumentVolumes, A gets
     * that entry as a BigDecimal and B gets a null percentage.
     */
    private fun buildState(
        input: String,
        orderCandidates: OrderCandidates,
        topUpRawData: TopUpRawData,
        consents: KidConsents,
        isExecuteButtonClick: Boolean,
    ): TopUpSavingsPortfolioState {

        val updatedCandidates = orderCandidates.orderCandidates.map { orderCandidate ->
            val orderAmount = topUpRawData.instrumentVolumes.firstNotNullOfOrNull { (key, entry) ->
                if (key == orderCandidate.instrumentKey.toKeyString()) {
                    entry.toBigDecimal()
                } else {
                    null
                }
            }
            orderCandidate.copy(percentage = orderAmount)
        }
        val orders = orderCandidates.copy(orderCandidates = updatedCandidates)
        // The current state goes to the mapper as the previous state only when it is neither the
        // initial state with the spinner on nor an error state; otherwise the mapper receives
        // null.
        return topUpSavingsPortfolioMapper.toViewState(
            topUpRawData.portfolioInfo,
            topUpRawData.accountInfo,
            consents.consents,
            orders.orderCandidates,
            orders.cashReserve,
            input,
            getState().takeIf { it != initialState.copy(showLoading = true) && !it.showError },
            isExecuteButtonClick
        )
    }

    /**
     * With a 400 ms debounce, typing "1", "10" and "100" within that window produces one request,
     * for "100". switchMap disposes a request that is still running when newer input arrives, so
     * stale candidates cannot overwrite newer ones. Each result is paired with the input that
     * produced it.
     */
    private fun observeInputWithOrderCandidates(portfolioId: Int): Flowable<Pair<String, OrderCandidates>> {
        return inputFlowable
            .debounce(400L, TimeUnit.MILLISECONDS, schedulersFacade.getIoScheduler())
            .switchMap { input ->
                val inputValue = input.parseDecimalOrZero()
                topUpPortfolioUseCase.getOrderCandidates(portfolioId, inputValue).map { orders ->
                    Pair(input, orders)
                }.toFlowable()
            }
    }

    private fun onDepositMoneyClick() {
        analytics.trackDepositMoney()
        navigationEvent.postValue(DepositMoneyDirections)
    }

    /**
     * The when is used as an expression, so it must cover every PopTopUpDestination; adding a
     * destination forces a new branch here.
     */
    private fun onBackClick(popDestination: PopTopUpDestination) {
        analytics.trackGoBack()
        navigationEvent.postValue(
            when (popDestination) {
                PopTopUpDestination.PopUpToTopUpPortfolioInclusive -> {
                    TopUpSavingsPortfolioFragmentDirections.toDefault()
                }

                PopTopUpDestination.Back -> {
                    Back
                }

                PopTopUpDestination.PopUpToSavingsList -> {
                    TopUpSavingsPortfolioFragmentDirections.toSavingsList()
                }
            }
        )
    }

    /**
     * The mapper flips the consent matching consentText in the current state. Nothing is sent
     * until execution calls acceptConsents.
     */
    private fun onKidConsentClick(consentText: String) {
        analytics.trackKid()
        updateState {
            topUpSavingsPortfolioMapper.toggleConsent(it, consentText)
        }
    }

    private fun onDoItLaterClick() {
        analytics.trackDoItLater()
        navigationEvent.setValue(TopUpSavingsPortfolioFragmentDirections.toSavingsOverview(portfolioId))
    }

    /**
     * topUpAmount is parsed with BigDecimal(String), so it must be a plain decimal string.
     */
    private fun onExecuteOrdersClick(
        topUpAmount: String,
        funds: ImmutableList<OrderCandidateItem>
    ) {
        // Ignore repeated clicks while an execution is in progress
        if (loadingBehavior.getValue()) return
        analytics.trackExecuteOrders(portfolioId)
        // The flag is set before the request is built, so a second click arriving before
        // subscription is already rejected. It is cleared only in onExecuteFinished.
        loadingBehavior.accept(true)

        // andThen chains the steps strictly: consents are accepted, then the amount is validated.
        // A failure in either step stops the chain before topUpPortfolio runs.
        val execOrdersRequest =
            kidConsentUseCase.acceptConsents().andThen(
                topUpPortfolioUseCase.validateTopUp(portfolioId, BigDecimal(topUpAmount))
            )

        val amountToTopUp = BigDecimal(topUpAmount)
        // Converts the displayed fund items back into domain allocations through
        // toInstrumentAllocation.
        val instrumentAllocations = funds.map(::toInstrumentAllocation)
        val portfolioTopUp =
            topUpPortfolioUseCase.topUpPortfolio(portfolioId, amountToTopUp, instrumentAllocations)
        // doOnSubscribe turns the spinner on once the chain starts. doFinally runs after success,
        // error or disposal, so the flag and spinner are always reset.
        val resultRequest = execOrdersRequest.andThen(portfolioTopUp)
            .doOnSubscribe {
                updateState {
                    it.copy(showLoading = true)
                }
            }.doFinally { onExecuteFinished() }

        // An error is logged and leads to the error screen with a localized message. Success opens
        // the savings overview with shouldShowFinishExecution set.
        resultRequest.subscribeOnIo(onError = {
            logger.logWarningException(it)
            navigationEvent.setValue(
                TopUpSavingsPortfolioFragmentDirections.toErrorFragment(
                    stringFormatter.getString(com.pelvonex.localizations.R.string.savings_top_up_orders_error)
                )
            )
        }, onSuccess = {
            navigationEvent.setValue(
                TopUpSavingsPortfolioFragmentDirections.toSavingsOverview(
                    portfolioId,
                    shouldShowFinishExecution = true
                )
            )
        })
    }

    private fun onExecuteFinished() {
        // loadingBehavior feeds combineLatest through distinctUntilChanged, so switching it back
        // to false also triggers one more buildState.
        loadingBehavior.accept(false)
        updateState {
            it.copy(
                showLoading = false
            )
        }
    }

    private fun onInputFocus(isFocused: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (isFocused) {
            analytics.trackInputField()
        }
    }

    private fun onInstrumentExtend() {
        analytics.trackInstrumentExtend()
    }

    private fun onInstrumentInfoClick(instrumentId: String, category: String) {
        analytics.trackInstrumentInfo(instrumentId, category)
        // rxSingle runs the suspend lookup on the IO dispatcher. The resulting direction is then
        // posted as navigation.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnIo(onSuccess = {
            navigationEvent.setValue(it)
        })
    }

    private fun onKeyboardOkClick(input: String) {
        analytics.trackConfirm()
        // Stores the stripped amount without touching inputRelay, so no new candidate request
        // starts.
        updateState {
            it.copy(topUpAmount = input.stripFractionPart())
        }
    }

    private fun onReloadClick() {
        analytics.trackRefresh()
        // Clearing compositeDisposable before onStateLiveDataInit prevents the old and new state
        // streams from emitting side by side.
        compositeDisposable.clear()
        onStateLiveDataInit()
    }

    private fun onValueChanged(input: String) {
        // A new candidate request starts only when the stripped text differs and either the
        // stripped decimal differs or the new value is zero. If only the text formatting changes
        // while the decimal stays the same, just topUpAmount is updated and the spinner stays off.
        val hasInputChanged = input.stripFractionPart() != getState().topUpAmount.stripFractionPart()
        val hasStateChanged =
            input.toStrippedBigDecimal() != getState().topUpAmount.toStrippedBigDecimal() || input.stripFractionPart().parseDecimalOrZero().isZero()
        if (hasInputChanged && hasStateChanged) {
            inputRelay.accept(input)
            updateState {
                it.copy(showLoading = true, topUpAmount = input)
            }
        } else {
            updateState {
                it.copy(topUpAmount = input)
            }
        }
    }

    private fun onVolumeInfoClick(description: String) {
        analytics.trackOpenVolumeBottomSheet()
        navigationEvent.postValue(TopUpSavingsPortfolioFragmentDirections.toVolumeBottomSheet(description))
    }

    /**
     * A percentage such as "25%" becomes "25" before parsing, and a null percentage reaches
     * parseDecimalOrZero as null. A nominal value such as "≈120" loses its leading '≈'.
     */
    private fun toInstrumentAllocation(orderCandidate: OrderCandidateItem): InstrumentAllocation {
        return InstrumentAllocation(
            instrumentKey = orderCandidate.id.toInstrumentKey(),
            percentAllocation = orderCandidate.percentage?.trimEnd('%').parseDecimalOrZero(),
            nominalValue = orderCandidate.nominalValue.trimStart('≈')
        )
    }

    /**
     * Runs in doOnNext before onNext stores the new state, so getState() still returns the
     * previous state. trackFreeFundsTooLow fires only on a change from sufficient to insufficient
     * free margin. Otherwise trackFundsTooLow fires on every emission with a non-blank amount and
     * a subtitle containing the tracked localized text.
     */
    private fun trackStateChange(state: TopUpSavingsPortfolioState){
        val wasMoneyEnough = getState().isFreeMarginSufficient
        val isNotMoneyEnough = !state.isFreeMarginSufficient

        if (wasMoneyEnough && isNotMoneyEnough) {
            analytics.trackFreeFundsTooLow()
        }else if(state.topUpAmount.isNotBlank() && state.topUpSubtitle.contains(
                stringFormatter.getString(
                    com.pelvonex.localizations.R.string.savings_top_up_subtitle_tracked
                )
            )){
            analytics.trackFundsTooLow()
        }
    }

    override fun onStateLiveDataInit() {
        // combineLatest emits only after all four sources have emitted at least once. It then
        // emits again whenever any source emits.
        val stateFlowable = Flowable.combineLatest(
            topUpPortfolioUseCase.getTopUpRawData(portfolioId).toObservable().toFlowable(BackpressureStrategy.LATEST),
            observeInputWithOrderCandidates(portfolioId),
            kidConsentUseCase.consents.toFlowable(),
            loadingBehavior.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
        ) { topUpRawData, pair, consents, isButtonClick ->
            val (input, orderCandidates) = pair
            buildState(input, orderCandidates, topUpRawData, consents, isButtonClick)
        }.doOnSubscribe {
            // The spinner shows while the first combined value is pending.
            updateState { it.copy(showLoading = true) }
        }.doOnNext {
            trackStateChange(it)
        }

        // An error ends the combined stream and replaces the whole state with an error state. Only
        // onReloadClick subscribes again.
        stateFlowable.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                analytics.trackUnknownError()
                updateState {
                    TopUpSavingsPortfolioState(showError = true)
                }
            },
            onNext = { newState ->
                updateState { newState }
            }
        )
    }

    fun onEvent(event: TopUpSavingsPortfolioEvent) {
        when (event) {
            is TopUpSavingsPortfolioEvent.OnBackClick -> onBackClick(event.popTopUpDestination)
            is TopUpSavingsPortfolioEvent.OnDoItLaterClick -> onDoItLaterClick()
            is TopUpSavingsPortfolioEvent.OnDepositMoneyClick -> onDepositMoneyClick()
            is TopUpSavingsPortfolioEvent.OnExecuteOrdersClick -> onExecuteOrdersClick(
                event.topUpAmount,
                event.orderCandidates
            )

            is TopUpSavingsPortfolioEvent.OnInputFocus -> onInputFocus(event.isFocused)
            is TopUpSavingsPortfolioEvent.OnInstrumentInfoClick -> onInstrumentInfoClick(
                event.instrumentId,
                event.category
            )

            is TopUpSavingsPortfolioEvent.OnKIDConsentClick -> onKidConsentClick(event.consentText)
            is TopUpSavingsPortfolioEvent.OnValueChanged -> onValueChanged(event.value)
            is TopUpSavingsPortfolioEvent.OnKeyboardOkClick -> onKeyboardOkClick(event.input)
            is TopUpSavingsPortfolioEvent.OnReloadClick -> onReloadClick()
            is TopUpSavingsPortfolioEvent.OnVolumeInfoClick -> onVolumeInfoClick(event.description)
            is TopUpSavingsPortfolioEvent.OnInstrumentExtend -> onInstrumentExtend()
        }
    }

    /**
     * Lets callers pass portfolioId at creation while the injector supplies the remaining
     * constructor arguments.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): TopUpSavingsPortfolioViewModel
    }
}
