/*
 * Drives a stepped decimal input: a BigDecimalFlow over the zones tracks the previous, current and
 * next step, and a BehaviorStore holds the raw text last entered. Each flow state is written back
 * into the store as text. The public state stream combines the latest flow state with the latest
 * text to decide validity and whether back and next are enabled. Text input and step commands feed
 * the flow. dispose hands the current value to acceptFunction before clearing subscriptions, while
 * cancel only clears them.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.BigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

internal class VolumeCalculator(
    zoneList: List<Zone>,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val acceptFunction: (value: BigDecimal) -> Completable,
) : IValueCalculator {
    private val disposables = CompositeDisposableWithLeakDetector("VolumeCalculator", logger = logger)
    private val flow = BigDecimalFlow(zoneList)

    /**
     * Holds the latest text, whether typed or mirrored from the flow; the apply methods read it
     * synchronously.
     */
    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    /* IValueCalculator.State */
// @formatter:off
    private val flowStates = flow
        .observeState()
        .distinctUntilChanged()

    /**
     * Re-subscribes to the store on every distinct flow state. isBack is false only when there is
     * no previous step and the text parses. isNext stays true while the text does not parse, so an
     * empty field can still step.
     */
    override val state: Observable<IValueCalculator.State> = flowStates
        .switchMap { flowState ->
            store.map { lastInput ->
                IValueCalculator.State(
            /* isValid= */  (lastInput.parseDecimal() != null) && flowState.current?.valid == true,
            /* value= */    lastInput,
            /* isBack= */  !((flowState.prev == null) && (lastInput.parseDecimal() != null)),
            /* isNext= */   (flowState.next != null) || lastInput.parseDecimal() == null
                )
            }
        }.distinctUntilChanged()
// @formatter:on
    /* END: IValueCalculator.State */

    /* Initium */
    init {
        // Mirrors each flow state into the store; a missing current value becomes an empty string,
        // which the state stream treats as unparsed.
        flowStates
            .subscribeBy(
                logger = logger
            ) { inputState ->
                store.accept(inputState.current?.value?.toString().orEmpty())
            }
            .addTo(disposables)
    }
    /* END: Initium */

    private fun disposeSubscriptions() {
        disposables.clear()
    }
    private fun disposeOnCancel() {
        disposables.clear()
    }

    /* Application */
    private fun applyDecrease() {
        // Unparsed or empty text restarts at the minimum instead of stepping.
        if (store.getValueOrNull().parseDecimal() == null) {
            flow.acceptMin()
        } else {
            flow.acceptPrev()
        }
    }

    private fun applyIncrease() {
        if (store.getValueOrNull().parseDecimal() == null) {
            flow.acceptMin()
        } else {
            flow.acceptNext()
        }
    }

    private fun applyInput(value: String?) {
        // Skips input equal to the stored text, so the flow is not re-fed its own mirrored value.
        // Null is not stored but is still forwarded to the flow.
        if (store.getValueOrNull() != value) {
            if (value != null) {
                store.accept(value)
            }
            val decimalValue = value.parseDecimal()
            flow.accept(decimalValue)
        }
    }
    /* END: Application */

    /* IValueCalculator */
    override fun cancel(): Completable {
        return Completable.fromAction(::disposeOnCancel)
    }

    override fun setActive(active: Boolean): Completable {
        return Completable.complete()
    }

    override fun setValue(value: String?): Completable {
        return Completable.fromAction {
            applyInput(value)
        }
    }

    override fun dispose(): Completable {
        // Takes only the first flow state, whose current value must be present, and clears
        // subscriptions only after acceptFunction completes.
        return flow
            .observeState()
            .firstOrError()
            .flatMapCompletable { inputState ->
                val boundary = inputState.current!!
                acceptFunction(boundary.value)
            }
            .andThen(Completable.fromAction(::disposeSubscriptions))
    }

    override fun selectPrevious(): Completable = Completable.fromAction(::applyIncrease)

    override fun selectNext(): Completable = Completable.fromAction(::applyDecrease)

    /* END: IValueCalculator */
}
