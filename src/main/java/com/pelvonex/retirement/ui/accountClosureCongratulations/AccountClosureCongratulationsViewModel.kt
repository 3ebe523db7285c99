/*
 * Holds the state of the closure confirmation screen and turns its events into navigation. The
 * initial state is built once, while the constructor runs, by mapping the assisted account type.
 * After that nothing changes it. The only event, OnCloseClick, navigates with
 * PopAllRetirementBackStacks.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.util.PopAllRetirementBackStacks
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AccountClosureCongratulationsViewModel @AssistedInject constructor(
    @Assisted retirementAccountType: RetirementAccountType,
    mapToAccountClosureCongratulationsState: MapToAccountClosureCongratulationsState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<AccountClosureCongratulationsState, AccountClosureCongratulationsEvent, AccountClosureCongratulationsEffect>(
    dispatcherProvider,
    mapToAccountClosureCongratulationsState.map(retirementAccountType),
    logger
) {

    private fun popAllBackStacks() {
        navigate(PopAllRetirementBackStacks)
    }

    /**
     * The when lists the single event type, so closing is the only action this screen handles.
     */
    override fun onNewEvent(event: AccountClosureCongratulationsEvent) {
        when(event) {
            is AccountClosureCongratulationsEvent.OnCloseClick -> popAllBackStacks()
        }
    }

    /**
     * Lets the caller pass the account type, known only when navigating, while the mapper,
     * dispatcher provider and logger are supplied by injection.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            retirementAccountType: RetirementAccountType
        ): AccountClosureCongratulationsViewModel
    }
}
