/*
 * Submits one payout when the result screen starts and turns the outcome into screen state or
 * navigation. State begins as Loading, with pending page data mapped once from the payout mode and
 * account type. onStarted picks one of four use case calls by the mode's subtype. Success sets
 * content to Success, a PayoutInProgressException leaves the retirement flow, and any other
 * failure is logged and stored as Error. The close event leaves the flow the same way.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.domain.usecase.payout.ICreatePayoutUseCase
import com.pelvonex.retirement.util.PopAllRetirementBackStacks
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.exception.PayoutInProgressException
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayoutResultViewModel @AssistedInject constructor(
    @Assisted private val payoutMode: PayoutMode,
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val createPayoutUseCase: ICreatePayoutUseCase,
    mapToPayoutResultPendingPageData: MapToPayoutResultPendingPageData,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<PayoutResultState, PayoutResultEvent, PayoutResultEffect>(
    dispatcherProvider,
    initialState = PayoutResultState(
        content = Resource.Loading,
        pendingPageData = mapToPayoutResultPendingPageData.toPendingPageData(
            payoutMode,
            retirementAccountType
        ),
    ),
    logger,
) {
    override fun onStarted() {
        // The first block does the work, the second receives any throwable it raises, and the
        // trailing block runs after the work completes without one.
        viewModelScope.launchOnBackgroundResulting(
            {
                // Each mode reaches a different use case call.
                when (payoutMode) {
                    is PayoutMode.ReturnPartial -> {
                        createPayoutUseCase.createPartialReturn(
                            payoutAmount = payoutMode.payoutAmount,
                            createReturnData = payoutMode.createReturnData,
                        )
                    }

                    is PayoutMode.ReturnFull -> {
                        createPayoutUseCase.createFullReturn(
                            payoutAmount = payoutMode.payoutAmount,
                            createReturnData = payoutMode.createReturnData,
                        )
                    }

                    is PayoutMode.WithdrawalFull -> {
                        // Return modes pass createReturnData while withdrawal modes pass a
                        // dataChecksum; every mode passes its payoutAmount.
                        createPayoutUseCase.createFullWithdrawal(
                            payoutAmount = payoutMode.payoutAmount,
                            dataChecksum = payoutMode.dataChecksum,
                        )
                    }

                    is PayoutMode.WithdrawalPartial -> {
                        createPayoutUseCase.createPartialWithdrawal(
                            payoutAmount = payoutMode.payoutAmount,
                            dataChecksum = payoutMode.dataChecksum,
                        )
                    }
                }
            },
            { throwable ->
                if (throwable is PayoutInProgressException) {
                    // A payout that is already running is not shown as an error; the user is sent
                    // out of all retirement back stacks instead.
                    navigate(PopAllRetirementBackStacks)
                } else {
                    // Every other failure is logged as a warning before the state moves from
                    // Loading to Error, keeping the throwable.
                    logger.logWarningException(throwable)
                    updateState {
                        copy(content = Resource.Error(throwable))
                    }
                }
            },
        ) {
            updateState { copy(content = Resource.Success(Unit)) }
        }
    }

    override fun onNewEvent(event: PayoutResultEvent) {
        when (event) {
            PayoutResultEvent.OnCloseClick -> navigate(PopAllRetirementBackStacks)
        }
    }

    /**
     * Mode and account type are supplied by the caller at creation time; the remaining constructor
     * parameters come from dependency injection.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            payoutMode: PayoutMode,
            retirementAccountType: RetirementAccountType,
        ): PayoutResultViewModel
    }
}
