/*
 * Keeps the stepper state of one expanded open position and recalculates its value and button
 * flags. Instrument state changes come in through onInstrumentStateChanged, which builds
 * StepperData only for an open-position row expanded to the stepper and passes it to
 * applyNewStepperData. When the instrument, aggregated value or step differs, the stepper resets
 * to the full aggregated volume; when there is no such row, it is cleared. User input and volume
 * updates then copy the stored data with new StepperDetails, and every change goes through one
 * BehaviorStore that observe exposes.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import com.pelvonex.bigdecimal.domain.ext.isNullOrZero
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.common.ui.model.StepperDetails
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal class StepperHandler @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : IStepperHandler {

    /**
     * Holds Optional.empty() when no stepper is shown, so readers unwrap twice: first the store
     * value, then the Optional.
     */
    private val store =
        BehaviorStore.createDefault<Optional<StepperData>>(
            defaultValue = Optional.empty(),
            scheduler = schedulersFacade.getMainScheduler()
        )

    /**
     * Emits empty only when a value is present, so an already cleared store is not emitted again.
     */
    private fun clearState() = store
        .getValueOrNull()
        ?.takeIf { it.isPresent }
        ?.let { store.accept(Optional.empty()) }

    // True when there is no state or no value, or when a value other than the aggregated one
    // has more decimal places than the step.
    private fun BigDecimal?.violatesStep() =
        !store.hasValue() || this == null || (!this.isEqualTo(store.getValue().get().volumeDetails.aggregatedValue) && store.getValue().get().volumeDetails.step.scale() < this.stripTrailingZeros().scale())

    private fun setupNewStepperData(newStepperData: StepperData) {
        val step = newStepperData.volumeDetails.step
        val aggValue = newStepperData.volumeDetails.aggregatedValue

        // A step larger than the aggregated volume is only logged as a warning; the stepper is
        // still set up with it.
        if (step > aggValue) {
            val ex = IllegalStateException(
                "Step: ${step.toPlainString()} is greater than aggregated value: ${aggValue.toPlainString()} in instrument id: ${newStepperData.instrumentId}"
            )
            logger.logWarningException(ex)
        }

        // Starts at the full aggregated volume, so plus is off; minus is off only when one step is
        // the whole volume, e.g. aggregated 0.5 with step 0.5.
        newStepperData.copyWith {
            copy(
                stepperDetails = StepperDetails(
                    currentValue = aggValue,
                    isPlusEnabled = false,
                    isMinusEnabled = !aggValue.isEqualTo(step),
                    isError = false
                )
            )
        }.also { state -> store.accept(Optional.of(state)) }
    }

    private fun applyNewStepperData(newStepperData: Optional<StepperData>) {
        if (!newStepperData.isPresent) {
            clearState()
            return
        }

        val newData = newStepperData.get()
        val prevOptional = store.getValueOrNull()
        val prevData = prevOptional?.getOrNull()

        val sameInstrumentId = prevData?.instrumentId == newData.instrumentId
        val aggregatedChanged = prevData?.volumeDetails?.aggregatedValue?.let {
            !newData.volumeDetails.aggregatedValue.isEqualTo(it)
        } ?: false
        val stepChanged = prevData?.volumeDetails?.step?.let {
            !newData.volumeDetails.step.isEqualTo(it)
        } ?: false

        // A new state with the same instrument, aggregated value and step keeps the user's current
        // value; a change to any of these, or an empty store, resets it.
        if (!sameInstrumentId || store.getValue().isEmpty || aggregatedChanged || stepChanged) {
            setupNewStepperData(newData)
        }
    }

    /**
     * Consecutive values that are equal by equals are not emitted again.
     */
    override fun observe(): Observable<Optional<StepperData>> = store.distinctUntilChanged()

    /**
     * Without stored stepper data nothing changes and a warning is logged.
     */
    override fun onInput(input: BigDecimal?) {
        store
            .getValueOrNull()
            ?.getOrNull()
            ?.volumeDetails
            ?.apply {
                // The return leaves onInput itself, so unchanged input (both null, or numerically
                // equal such as 1.0 and 1.00) neither emits nor logs.
                with(stepperDetails?.currentValue) {
                    when {
                        input == null && this == null -> return
                        input != null && this != null && input.isEqualTo(this) -> return
                    }
                }
            }
            ?.let {
                // A null input compares as 0, which disables both buttons. With step 1 and
                // aggregated 5, input 3 enables both, input 5 disables plus and input 1 disables
                // minus.
                val maxBtnDisable = (input?.compareTo(it.aggregatedValue) ?: 0) >= 0
                val minBtnDisable = (input?.compareTo(it.step) ?: 0) <= 0
                // With step 0.01 (scale 2), input 1.005 has scale 3 and is an error unless it
                // equals the aggregated value; null and zero are errors as well.
                val isInputError = (input.isNullOrZero() || input.violatesStep())
                // Out-of-range values, e.g. 0.5 with step 1, are errors even when their precision
                // fits the step.
                val isGreaterThanAggregatedOrLowerThanStep =
                    input != null && (input < it.step || input > it.aggregatedValue)

                store.getValue().get().copyWith {
                    copy(
                        stepperDetails = StepperDetails(
                            currentValue = input,
                            isPlusEnabled = !maxBtnDisable,
                            isMinusEnabled = !minBtnDisable,
                            isError = isInputError || isGreaterThanAggregatedOrLowerThanStep
                        )
                    )
                }.also { stepperState -> store.accept(Optional.of(stepperState)) }
            }
            ?: logger.logWarningException(IllegalStateException("StepperState not found after user input"))
    }

    override fun onInstrumentStateChanged(newState: InstrumentState?) {
        val newStepperData = newState
            ?.takeIf {
                // Any other details type or expand option yields null, which clears the stepper.
                it.details is InstrumentDetails.OpenPositions &&
                    it.details.expandOption == PositionsExpandOption.STEPPER
            }
            ?.let { state ->
                val instrumentDetails = state.details as InstrumentDetails.OpenPositions
                StepperData(
                    instrumentId = state.id,
                    volumeDetails = instrumentDetails.volumeDetails
                )
            }

        applyNewStepperData(Optional.ofNullable(newStepperData))
    }

    override fun updateVolume(newVolume: BigDecimal) {
        val updatedVolume = store
            .getValueOrNull()
            ?.getOrNull()
            ?.let { currentData ->
                currentData.copyWith {
                    // Only the stored value is stripped of trailing zeros; the button and error
                    // flags use newVolume as given.
                    copy(
                        stepperDetails = StepperDetails(
                            currentValue = BigDecimal(newVolume.toPlainStringStripped()),
                            isPlusEnabled = newVolume < aggregatedValue,
                            isMinusEnabled = newVolume > step,
                            isError = newVolume.violatesStep()
                        )
                    )
                }
            }

        // With no current data, updatedVolume is null and the store is set to empty.
        store.accept(Optional.ofNullable(updatedVolume))
    }
}
