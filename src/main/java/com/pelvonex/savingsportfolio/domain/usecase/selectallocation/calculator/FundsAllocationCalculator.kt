/*
 * Keeps a portfolio's fund allocation state (funds, whole-percent weights, buffer, minimum weight,
 * cash reserve and total) and edits one fund's weight at a time. Changes to the whole state go
 * through updateState into stateStore. The weight being edited is held as text in weightStore.
 * setValue, selectPrevious and selectNext change only that text. dispose parses the text back into
 * the state and clears the editor, while cancel clears it without saving. state combines both
 * stores into the editor's validity and its previous/next flags.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

/**
 * setValue, selectPrevious, selectNext and dispose all act on the entry last put into weightStore,
 * and clearFundWeight is what loads a fund into it.
 */
internal class FundsAllocationCalculator(
    private val allocationAnalytics: IAllocationAnalytics,
    schedulersFacade: ISchedulersFacade
) : IFundsAllocationCalculator {

    companion object

    /**
     * Used only in the analytics calls of selectPrevious and selectNext, and set through
     * setSelectAllocation.
     */
    private var isSelectAllocationScreen: Boolean = false

    /**
     * Text value for one fund; an empty fundId, as emitted by emitEmptyWeight, means no fund is
     * under edit, and setValue then ignores input.
     */
    private data class Weight(val fundId: String, val value: String)

    private val stateStore = BehaviorStore.createDefault(IFundsAllocationCalculator.State(), schedulersFacade.getMainScheduler())
    /**
     * LATEST keeps only the newest state when downstream is slow, and distinctUntilChanged drops
     * repeats of an equal State.
     */
    private val stateFlowable = stateStore.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
    /**
     * Unlike stateStore it gets no default value; combineLatest in stateObservable emits only once
     * both sources have emitted.
     */
    private val weightStore: BehaviorStore<Weight> = BehaviorStore.create(schedulersFacade.getMainScheduler())
    /**
     * With minAllocationValue 5 and buffer 10, a value of 5 turns previousAvailable off (5 is not
     * above 5) and a value of 90 turns nextAvailable off (90 + 10 is not below 100).
     */
    private val stateObservable: Observable<IValueCalculator.State> =
        Observables.combineLatest(observeState().toObservable(), weightStore).map {
            val (state, weight) = it
            IValueCalculator.State(
                valid = isWithinRange(weight.value, state),
                value = weight.value,
                previousAvailable = canDecrease(weight.value, state.minAllocationValue),
                nextAvailable = canIncrease(weight.value, state.buffer)
            )
        }.distinctUntilChanged()
    override val state: Observable<IValueCalculator.State>
        get() = stateObservable

    /**
     * Nothing to start or stop; the Completable finishes at once whatever active is.
     */
    override fun setActive(active: Boolean): Completable {
        return Completable.complete()
    }

    /**
     * Cash left over: weights 30 and 40 with buffer 10 give 70 + 10 <= 100, so 30 is returned;
     * weights 60 and 45 already exceed the room, so the buffer 10 is returned instead.
     */
    private fun remainingAfterWeights(weights: Map<String, Int>, buffer: Int): Int {
        val weightSum = weights.values.sum()
        return if (weightSum + buffer <= 100) 100 - weightSum else buffer
    }

    /**
     * Equals 100 while the weights fit with the buffer, and more than 100 once they don't, e.g.
     * 105 + 10 = 115.
     */
    private fun totalWithBuffer(weights: Map<String, Int>, buffer: Int): Int{
        return weights.values.sum()+ remainingAfterWeights(weights, buffer)
    }

    /**
     * Splits 100 minus buffer evenly with integer division and raises the share to
     * minAllocationValue when it is smaller: buffer 10 over 4 funds gives 90 / 4 = 22, and with a
     * minimum of 25 each fund gets 25. Funds with a null id share the empty-string key and so
     * collapse into one entry.
     */
    private fun createInitialWeights(funds: List<Fund>, buffer: Int, minAllocationValue: Int): Map<String, Int> {
        if (funds.isEmpty()) return mapOf()
        val equalWeight = availablePercent(buffer).div(funds.size)
        val adjustedWeight = if (equalWeight < minAllocationValue) minAllocationValue else equalWeight
        return funds.associate { (it.id ?: "") to adjustedWeight }
    }

    /**
     * A null value, an unchanged value or no fund under edit leaves weightStore untouched; the
     * state itself changes only in dispose.
     */
    override fun setValue(value: String?): Completable {
        return applyToLastInput { weight ->
            if (weight.value != value && value != null && weight.fundId.isNotBlank()) {
                weightStore.accept(
                    Weight(weight.fundId, value)
                )
            }
        }
    }

    // Runs the body once with the most recent input weight
    private fun applyToLastInput(body: (Weight) -> Unit) =
        weightStore.firstOrError()
            .flatMapCompletable { lastInput ->
                Completable.fromAction { body(lastInput) }
            }

    /**
     * Restores the even split for the current funds, buffer and minimum, and leaves
     * hasUserChangedWeights as it was.
     */
    override fun reset() {
        val state = stateStore.getValue()
        val initialWeights = createInitialWeights(state.funds, state.buffer, state.minAllocationValue)
        updateState(
            stateStore,
            updatedWeights = initialWeights
        )
    }

    /**
     * When hasUserChangedWeights is null, it is derived from the raw weights, so any non-zero
     * weight counts as a user change.
     */
    override fun setState(
        funds: List<Fund>,
        weights: Map<String, Int>,
        initialWeights: Map<String, Int>,
        minAllocationValue: Int,
        buffer: Int,
        hasUserChangedWeights: Boolean?
    ) {
        // Zeros become minAllocationValue; null means every weight was zero or the map was empty,
        // and an even split is generated instead.
        val newWeight = replaceZeroWeights(weights, minAllocationValue)
        updateState(
            stateStore,
            funds = funds,
            updatedWeights = newWeight ?: createInitialWeights(funds, buffer, minAllocationValue),
            initialWeights = initialWeights,
            buffer = buffer,
            minAllocationValue = minAllocationValue,
            hasUserChangedWeights = hasUserChangedWeights ?: hasNonZeroWeights(weights)
        )
    }

    override fun setSelectAllocation(isSelectAllocation: Boolean) {
        isSelectAllocationScreen = isSelectAllocation
    }

    private fun availablePercent(buffer: Int): Int {
        return 100 - buffer
    }

    private fun hasNonZeroWeights(
        weights: Map<String, Int>,
    ) = !allWeightsZero(weights)

    /**
     * Discards the edited text without writing it to the state.
     */
    override fun cancel(): Completable {
        return Completable.fromAction { emitEmptyWeight(weightStore) }
    }

    /**
     * Lowers the weight by one only if the result stays at or above minAllocationValue; an unknown
     * fund or a weight already at the minimum returns without any update.
     */
    override fun selectFund(fundId: String) {
        val state = stateStore.getValue()
        val weights = state.weights
        val newWeight = weights[fundId]
            ?.minus(1)
            ?.takeIf { it >= state.minAllocationValue }
            ?: return
        val updatedWeights = weights.toMutableMap().apply {
            put(fundId, newWeight)
        }
        updateState(
            stateStore,
            updatedWeights = updatedWeights,
            hasUserChangedWeights = true
        )
    }

    /**
     * Raises the weight by one, up to 100 minus buffer; with buffer 10, a weight of 90 stays 90.
     */
    override fun deselectFund(fundId: String) {
        val state = stateStore.getValue()
        val weights = state.weights
        val newWeight = weights[fundId]
            ?.plus(1)
            ?.takeIf { it <= availablePercent(state.buffer) }
            ?: return
        val updatedWeights = weights.toMutableMap().apply {
            put(fundId, newWeight)
        }
        updateState(
            stateStore,
            updatedWeights = updatedWeights,
            hasUserChangedWeights = true
        )
    }

    /**
     * A parsable edited value replaces the fund's weight; otherwise the stored weight is kept, and
     * a fund with neither gets 0. The editor is then cleared, so later setValue calls are ignored.
     */
    override fun dispose(): Completable {
        return applyToLastInput { lastInput ->
            val updatedWeights = stateStore.getValue().weights.toMutableMap().apply {
                val parsedValue = parseWeight(lastInput.value) ?: get(lastInput.fundId)
                put(lastInput.fundId, parsedValue ?: 0)
            }
            updateState(
                stateStore,
                updatedWeights = updatedWeights,
                hasUserChangedWeights = true)
            emitEmptyWeight(weightStore)
        }
    }

    /**
     * Drops both the fund and its weight; updateState recomputes the reserve and total from the
     * remaining weights.
     */
    override fun removeFund(fundId: String) {
        val state = stateStore.getValue()
        val funds = state.funds
        val fundToRemove = funds.find { it.id == fundId }
        val updatedFunds = funds.toMutableList().apply {
            fundToRemove?.let { remove(it) }
        }
        val weights = stateStore.getValue().weights
        val updatedWeights = weights.toMutableMap().apply {
            remove(fundId)
        }
        updateState(
            stateStore,
            funds = updatedFunds,
            updatedWeights = updatedWeights,
            hasUserChangedWeights = true
        )
    }

    /**
     * Starts editing by loading the fund's stored weight as text; for a fund with no weight, that
     * text is the string "null".
     */
    override fun clearFundWeight(fundId: String): Completable {
        return Completable.fromAction {
            emitWeight(fundId)
        }
    }

    override fun observeState(): Flowable<IFundsAllocationCalculator.State> {
        return stateFlowable
    }

    /**
     * Only known funds are changed, and only the upper limit of 100 minus buffer is checked, so a
     * weight below minAllocationValue is stored as given.
     */
    override fun setFundWeight(fundId: String, weight: Int?) {
        if(weight == null) return
        val state = stateStore.getValue()
        val weights = state.weights
        val newWeight = weights[fundId]
            ?.let { if (weight <= availablePercent(state.buffer)) weight else null }
            ?: return
        val updatedWeights = weights.toMutableMap().apply {
            put(fundId, newWeight)
        }
        updateState(
            stateStore,
            updatedWeights = updatedWeights,
            hasUserChangedWeights = true
        )
    }

    /**
     * Adds one to the parsed edited value and tracks an increase; selectNext subtracts one and
     * tracks a decrease.
     */
    override fun selectPrevious(): Completable =
        changeWeight {
            allocationAnalytics.trackAllocationIncrease(weightStore.getValue().fundId, isSelectAllocationScreen)
            it.inc()
        }

    override fun selectNext(): Completable =
        changeWeight {
            allocationAnalytics.trackAllocationDecrease(weightStore.getValue().fundId, isSelectAllocationScreen)
            it.dec()
        }

    /**
     * Unparsable text leaves weightStore unchanged; the step itself is not bounded here, and its
     * limits show only through the flags in state.
     */
    private fun changeWeight(change: (Int) -> Int) =
        applyToLastInput { weight ->
            parseWeight(weight.value)?.let { value ->
                weightStore.accept(Weight(weight.fundId, change(value).toString()))
            }
        }

    /**
     * The text passed as fundId is parsed as a weight and is valid from minAllocationValue to
     * remainingWeight inclusive; unparsable text is invalid.
     */
    private fun isWithinRange(fundId: String, state: IFundsAllocationCalculator.State): Boolean =
        parseWeight(fundId)?.let { it >= state.minAllocationValue && it <= state.remainingWeight } ?: false


    /**
     * Unparsable text counts as 0 here and in canDecrease.
     */
    private fun canIncrease(fundId: String, buffer: Int): Boolean =
        (parseWeight(fundId) ?: 0) + buffer < 100

    private fun canDecrease(fundId: String, minAllocationValue: Int): Boolean =
        (parseWeight(fundId) ?: 0) > minAllocationValue

    private fun emitEmptyWeight(store: BehaviorStore<Weight>) {
        store.accept(Weight("", ""))
    }

    private fun emitWeight(fundId: String){
        weightStore.accept(Weight(fundId,stateStore.getValue().weights[fundId].toString()))
    }

    private fun allWeightsZero(
        weights: Map<String, Int>,
    ): Boolean {
        // An empty map also counts as all zero, since zero matches equal a size of zero.
        return weights.values.count { it == 0 } == weights.size
    }

    private fun replaceZeroWeights(weights: Map<String, Int>, minAllocationValue: Int): Map<String, Int>? {
        return when {
            allWeightsZero(weights) -> null
            else -> weights.mapValues { (_, value) ->
                if (value == 0) minAllocationValue else value
            }
        }
    }

    /**
     * Null arguments keep the stored values, while cashReserve and total are always recomputed
     * from updatedWeights.
     */
    private fun updateState(
        store: BehaviorStore<IFundsAllocationCalculator.State>,
        funds: List<Fund>? = null,
        updatedWeights: Map<String, Int>,
        initialWeights: Map<String, Int>? = null,
        buffer: Int? = null,
        minAllocationValue: Int? = null,
        hasUserChangedWeights: Boolean? = null
    ) {
        // An unset (zero) buffer in the current state falls back to the given one
        val currentBuffer = if (store.getValue().buffer == 0) buffer ?: store.getValue().buffer else store.getValue().buffer
        // For example, a stored buffer of 0 with 10 passed gives weights 30 and 40 a reserve of 30
        // and a total of 100.
        val updatedState = store.getValue().copy(
            cashReserve = remainingAfterWeights(updatedWeights, currentBuffer),
            total = totalWithBuffer(updatedWeights, currentBuffer),
            weights = updatedWeights,
            initialWeights = initialWeights ?: store.getValue().initialWeights,
            buffer = buffer ?: currentBuffer,
            minAllocationValue = minAllocationValue ?: store.getValue().minAllocationValue,
            funds = funds ?: store.getValue().funds,
            hasUserChangedWeights = hasUserChangedWeights ?: store.getValue().hasUserChangedWeights
        )
        store.accept(updatedState)
    }

    /**
     * Parses the weight text and converts the decimal with toInt.
     */
    private fun parseWeight(fundId: String): Int? = fundId.parseDecimal()?.toInt()

}
