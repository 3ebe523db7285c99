/*
 * Drives the free-funds-too-low sheet for one retirement account type, which is given at creation
 * through the assisted Factory. The constructor builds the initial state once with
 * MapToFreeFundsTooLowState and hands it to BaseMviFlowViewModel, and nothing here changes it
 * afterwards. Of the incoming events, only OnTopUpClick has an effect: it navigates to
 * DepositMoneyDirections.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FreeFundsTooLowBottomSheetViewModel @AssistedInject constructor(
    @Assisted
    private val retirementAccountType: RetirementAccountType,
    mapToFreeFundsTooLowState: MapToFreeFundsTooLowState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<
        FreeFundsTooLowBottomSheetState,
        FreeFundsTooLowBottomSheetEvent,
        FreeFundsTooLowBottomSheetEffect
        >(
    dispatcherProvider,
    mapToFreeFundsTooLowState.mapToState(retirementAccountType),
    logger
) {
    private fun navigateToDeposit() {
        navigate(DepositMoneyDirections)
    }

    // The else branch ignores every event type other than OnTopUpClick.
    override fun onNewEvent(event: FreeFundsTooLowBottomSheetEvent) {
        when (event) {
            is FreeFundsTooLowBottomSheetEvent.OnTopUpClick -> navigateToDeposit()
            else -> Unit
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(retirementAccountType: RetirementAccountType): FreeFundsTooLowBottomSheetViewModel
    }

}
