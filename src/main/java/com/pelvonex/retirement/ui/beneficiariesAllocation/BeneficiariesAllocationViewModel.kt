/*
 * Runs the beneficiary allocation screen. On start it configures the allocation calculator with
 * the minimum percent and one weight per beneficiary, then collects the calculator's state flow,
 * maps each emission through the view mapper, and stores it as screen state. UI events are
 * forwarded to the calculator as value edits, focus commits or rebalancing. Back, edit and a valid
 * next step each write the calculator's current weights to the cache before navigating. The
 * calculator must be configured before its flow is collected, which onStarted does in that order.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.domain.usecase.beneficiaries.UpdateCachedBeneficiariesAllocation
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.IBeneficiariesAllocationCalculator
import com.pelvonex.retirement.ui.beneficiariesAllocation.mapper.IBeneficiariesAllocationViewMapper
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The initial state starts as Loading until the calculator's first mapped emission arrives, and
 * its first flag is true only in NEW setup mode.
 */
internal class BeneficiariesAllocationViewModel @AssistedInject constructor(
    @Assisted("beneficiariesWithTimestamp") private val beneficiaryWithTimestampArray: Array<BeneficiaryWithTimestamp>,
    @Assisted("minAllocationPercent") private val minAllocationPercent: Int,
    @Assisted private val beneficiariesSetupMode: BeneficiariesSetupMode,
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val beneficiariesAllocationCalculator: IBeneficiariesAllocationCalculator,
    private val beneficiariesAllocationViewMapper: IBeneficiariesAllocationViewMapper,
    private val updateCachedBeneficiariesAllocation: UpdateCachedBeneficiariesAllocation,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<BeneficiariesAllocationState, BeneficiariesAllocationEvent, BeneficiariesAllocationEffect>(
    dispatcherProvider,
    BeneficiariesAllocationState(
        beneficiariesSetupMode == BeneficiariesSetupMode.NEW,
        Resource.Loading,
    ),
    logger,
) {

    override fun onStarted() {
        // Weights are keyed by each beneficiary's timestamp, and a null allocationPercent becomes
        // a null weight; if two beneficiaries share a timestamp, associate keeps the later one.
        beneficiariesAllocationCalculator.configure(
            minAllocationPercent = minAllocationPercent,
            weights = beneficiaryWithTimestampArray.associate { it.timestamp to it.beneficiary.allocationPercent?.toBigDecimal() },
        )
        // Each calculator emission is re-mapped together with the full beneficiary list, so the
        // view always pairs every beneficiary with its current weight; a failure in the flow is
        // logged and stored as Resource.Error.
        beneficiariesAllocationCalculator
            .getStateFlow()
            .map { beneficiariesAllocationViewMapper.map(beneficiaryWithTimestampArray.toList(), it) }
            .collectOnBackgroundInViewModelScope(
                onError = {
                    logger.logWarningException(it)
                    updateState { copy(state = Resource.Error(it)) }
                },
                onNext = { resource ->
                    updateState { copy(state = resource) }
                },
            )
    }

    /**
     * OnEditBeneficiariesClick reuses the back handler, so it also caches the current weights
     * before leaving.
     */
    override fun onNewEvent(event: BeneficiariesAllocationEvent) {
        when (event) {
            is BeneficiariesAllocationEvent.OnBackClick -> onBackClick()
            is BeneficiariesAllocationEvent.OnAutoClick -> autoAllocate()
            is BeneficiariesAllocationEvent.OnNextClick -> onNextClick()
            is BeneficiariesAllocationEvent.OnEditBeneficiariesClick -> onBackClick()
            is BeneficiariesAllocationEvent.OnSetVolume ->
                setVolume(event.timestamp, event.newValue)

            is BeneficiariesAllocationEvent.OnValueType ->
                setValueIfPresent(event.timestamp, event.newValue)

            is BeneficiariesAllocationEvent.OnInputFocusChange ->
                onInputFocusChange(event.timestamp, event.actualValue, event.isFocused)

            is BeneficiariesAllocationEvent.OnScrolled ->
                onScrolled()
        }
    }

    private fun autoAllocate() = beneficiariesAllocationCalculator.rebalance()

    /**
     * A typed value is committed to the calculator only when the field loses focus; gaining focus
     * does nothing.
     */
    private fun onInputFocusChange(timestamp: Long, actualValue: BigDecimal?, isFocused: Boolean) {
        if (isFocused) return
        beneficiariesAllocationCalculator.updateActualValue(timestamp, actualValue)
    }

    private fun onNextClick() {
        // Continue only when the allocation totals 100% and no beneficiary is flagged.
        if (currentState.state.dataOrNull()?.let { content ->
                content.total == BigDecimal.valueOf(100L)
                    && content.beneficiaryAllocationStates.none { it.isBelowLimit }
            } == true) {
            updateCachedBeneficiariesAllocation.update(beneficiariesAllocationCalculator.getWeights())
            // EDIT mode leaves through actionOnly, while every other mode goes on to consents with
            // the account type and a creation mode derived from the setup mode.
            navigate(
                if (beneficiariesSetupMode == BeneficiariesSetupMode.EDIT) {
                    BeneficiariesAllocationFragmentDirections.actionOnly()
                } else {
                    BeneficiariesAllocationFragmentDirections.toConsents(
                        retirementAccountType = retirementAccountType,
                        accountCreationMode = beneficiariesSetupMode.toAccountCreationMode(),
                    )
                }
            )
        } else {
            // Only loaded content gets isNavigationAvailable set to false; Loading and Error
            // states are kept as they are.
            updateState {
                copy(
                    state = when (val inner = state) {
                        is Resource.Success -> Resource.Success(inner.data.copy(isNavigationAvailable = false))
                        is Resource.Loading, is Resource.Error -> inner
                    },
                )
            }

            // pushEffect suspends, so it is launched in viewModelScope rather than called directly
            // from this non-suspending handler.
            viewModelScope.launch { pushEffect(BeneficiariesAllocationEffect.ScrollToPosition) }
        }
    }

    /**
     * Pushes None once the list reports a scroll, so ScrollToPosition is no longer the latest
     * effect.
     */
    private fun onScrolled() {
        viewModelScope.launch {
            pushEffect(BeneficiariesAllocationEffect.None)
        }
    }

    private fun setVolume(timestamp: Long, newValue: BigDecimal) {
        beneficiariesAllocationCalculator.recordValue(timestamp, newValue)
    }

    /**
     * A null typed value is skipped, which leaves the calculator's previous value for that
     * beneficiary in place.
     */
    private fun setValueIfPresent(timestamp: Long, newValue: BigDecimal?) {
        if (newValue != null) {
            beneficiariesAllocationCalculator.recordValue(timestamp, newValue)
        }
    }

    private fun onBackClick() {
        updateCachedBeneficiariesAllocation.update(beneficiariesAllocationCalculator.getWeights())
        navigate(Back)
    }

    /**
     * The string qualifiers on the array and the percent tell Dagger which runtime argument fills
     * which constructor parameter.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("beneficiariesWithTimestamp") beneficiariesWithTimestamp: Array<BeneficiaryWithTimestamp>,
            @Assisted("minAllocationPercent") minAllocationPercent: Int,
            @Assisted beneficiariesSetupMode: BeneficiariesSetupMode,
            @Assisted retirementAccountType: RetirementAccountType,
        ): BeneficiariesAllocationViewModel
    }
}
