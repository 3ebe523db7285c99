/*
 * Backs an amount-investment edit dialog. init hands the instrument, execution, open price and
 * starting value to the calculator, then subscribes to streams from the calculator, the investment
 * use case, login settings and free funds, and each stream posts into a LiveData the dialog reads.
 * Typed input, single steps and hold-to-repeat changes are forwarded to the calculator. confirm
 * and cancel always clear the calculator and set calculatorCancelled when the clear completes;
 * calculatorCancelIfPossible clears only while that flag is unset.
 */
package com.pelvonex.xmobile2.ui.fractionals.amountinvestment

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import com.pelvonex.freeFunds.IObserveFreeFundsXapi
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.IVolumeAnalytics
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.IAmountInvestmentCalculator
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValueWithState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

@HiltViewModel
class AmountInvestmentEditDialogViewModel @Inject constructor(
    logger: ILogger,
    private val application: XMobileApplication,
    private val schedulersFacade: ISchedulersFacade,
    private val analytics: IVolumeAnalytics,
    private val amountInvestmentUseCase: IAmountInvestmentUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val observeFreeFundsXapi: IObserveFreeFundsXapi,
    private val amountInvestmentCalculator: IAmountInvestmentCalculator,
    private val changingValue: IChangingValueWithState,
) : BaseViewModel(application, schedulersFacade, logger),
    IAmountInvestmentEditDialogViewModel {

    // Set once the calculator has been cleared, so it is not cleared a second time
    private var calculatorCancelled = false

    /**
     * These four are filled only through postValue, from the background subscriptions that init
     * starts.
     */
    override val accountCurrency = MutableLiveData<String>()
    override val availableFunds = MutableLiveData<BigDecimal>()
    override val amountInvestmentStatus = MutableLiveData<AmountInvestmentStatus>()
    override val confirmedAmount = MutableLiveData<BigDecimal>()

    override fun init(
        primaryValue: BigDecimal,
        instrumentId: String,
        openPrice: BigDecimal?,
        execution: Execution,
    ) {
        // The calculator gets its inputs first; the observers subscribed after it then read from
        // that calculator or from the related use cases.
        amountInvestmentCalculator.init(instrumentId, execution, openPrice, primaryValue)
        observeAmountInvestmentPrice()
        observeAmountInvestmentVolume()
        observeAvailableFunds()
        observeAmountInvestmentStatus(instrumentId)
        observeAmountInvestmentCalculatorState()
        getAccountCurrency()
    }

    /**
     * Holds only the hold-to-change subscription, so stopChangingValue can clear it without
     * touching the other subscriptions.
     */
    private val changingValueBag =
        CompositeDisposableWithLeakDetector("AmountInvestmentEditDialogViewModel:changingValueBag", 1, logger = logger)

    /**
     * Carries no data; observers react to each posted Unit as a signal to reset.
     */
    override val resetEvent = MutableLiveData<Unit>()
    override val calculatorState = MutableLiveData<AmountInvestmentCalculatorState>()
    override val amountInvestmentVolume = MutableLiveData<BigDecimal?>()
    override val amountInvestmentPrice = MutableLiveData<BigDecimal?>()

    override fun confirm() {
        analytics.onVolumeDialogDismissed()
        // The current volume is published to confirmedAmount first. The calculator is cleared only
        // after that, so the confirmed value is read before the clear. Both are posted: this runs
        // on the IO scheduler, where setValue throws (the OK left the dialog open).
        amountInvestmentCalculator.getCurrentVolume()
            .flatMapCompletable { Completable.fromAction { confirmedAmount.postValue(it) } }
            .andThen(amountInvestmentCalculator.clear())
            .subscribeOnIo(schedulersFacade, logger, onComplete = { markCancelledAndReset() })
    }

    override fun cancel() {
        analytics.onVolumeDialogDismissed()
        // The reset is posted in doFinally, so after cancel it fires whether the clear succeeds or
        // fails; after confirm it fires only when the clear completes.
        amountInvestmentCalculator.clear()
            .doFinally { postReset() }
            .subscribeOnIo(schedulersFacade, logger, onComplete = { calculatorCancelled = true })
    }

    /**
     * Two calls made before the first clear completes will both clear, because the flag is set
     * only in onComplete.
     */
    override fun calculatorCancelIfPossible() {
        if (!calculatorCancelled) {
            amountInvestmentCalculator.clear()
                .subscribeOnIo(schedulersFacade, logger, onComplete = { calculatorCancelled = true })
        }
    }

    override fun acknowledgeAmountInvestmentStatus() {
        // Delegates to the use case; nothing here reads a result.
        amountInvestmentUseCase.submitInvestment()
            .subscribeAndObserveOnBackground()
    }

    override fun onUserInput(userInput: String) {
        // Surrounding whitespace is trimmed, so " 12.5 " reaches the calculator as "12.5".
        amountInvestmentCalculator.setValueForCurrentStatus(userInput.trim(), false)
            .subscribeAndObserveOnBackground()
    }

    override fun startIncreasing() {
        // Passes increase as the action that changingValue repeats.
        runChangingValue(::increase)
    }

    override fun startDecreasing() {
        runChangingValue(::decrease)
    }

    override fun stopChangingValue() {
        // The reset to IDLE and the disposal of the hold-to-change subscription run inside the
        // callback given to changingValue.stop.
        changingValue.stop {
            amountInvestmentCalculator.setState(ChangingState.IDLE)
            changingValueBag.clear()
        }
    }

    override fun increase() {
        amountInvestmentCalculator.increase()
    }

    override fun decrease() {
        amountInvestmentCalculator.decrease()
    }

    /**
     * Only confirm uses this; cancel sets the flag and posts the reset separately.
     */
    private fun markCancelledAndReset() {
        calculatorCancelled = true
        postReset()
    }

    private fun postReset() {
        resetEvent.postValue(Unit)
    }

    private fun getAccountCurrency() {
        // Only the currency field of the settings is kept and posted.
        loginDataUseCase.getSettings()
            .map { it.currency }
            .subscribeAndObserveOnBackground(onSuccess = { accountCurrency.postValue(it) })
    }

    private fun observeAmountInvestmentCalculatorState() {
        amountInvestmentCalculator.observeVolume()
            .subscribeAndObserveOnBackground(onNext = { calculatorState.postValue(it) })
    }

    private fun observeAmountInvestmentPrice() {
        // Each emission is an Optional; an empty one is posted as null.
        amountInvestmentCalculator.observeChangingState()
            .subscribeAndObserveOnBackground(onNext = { amountInvestmentPrice.postValue(it.getOrNull()) })
    }

    private fun observeAmountInvestmentStatus(instrumentId: String) {
        amountInvestmentUseCase.observeInvestmentAmount(instrumentId)
            .subscribeAndObserveOnBackground(onNext = { amountInvestmentStatus.postValue(it) })
    }

    private fun observeAmountInvestmentVolume() {
        // Reads observeCanSubmit; an empty Optional is posted as null.
        amountInvestmentCalculator.observeCanSubmit()
            .subscribeAndObserveOnBackground(onNext = { amountInvestmentVolume.postValue(it.getOrNull()) })
    }

    private fun observeAvailableFunds() {
        // distinctUntilChanged uses BigDecimal equals, which also compares scale, so 10.0 followed
        // by 10.00 still posts twice.
        observeFreeFundsXapi()
            .distinctUntilChanged()
            .subscribeAndObserveOnBackground(onNext = { availableFunds.postValue(it) })
    }

    private fun runChangingValue(value: () -> Unit) {
        // doOnSubscribe marks the calculator IN_PROGRESS before the repeating action starts, and
        // the subscription goes into changingValueBag so stopChangingValue can dispose of it
        // alone.
        changingValue.begin(value)
            .doOnSubscribe { amountInvestmentCalculator.setState(ChangingState.IN_PROGRESS) }
            .subscribeAndObserveOnBackground(changingValueBag)
    }
}
