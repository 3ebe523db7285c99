/*
 * Screen model for account transfer. Its state is built once, during construction, by
 * MapToAccountTransferState from the assisted mode and account type, and no code here updates it
 * afterwards. Events from the page arrive through onNewEvent.
 */
package com.pelvonex.retirement.ui.accountTransfer

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AccountTransferViewModel @AssistedInject constructor(
    @Assisted("accountTransferMode") accountTransferMode: AccountTransferMode,
    @Assisted("retirementAccountType") retirementAccountType: RetirementAccountType,
    mapToAccountTransferState: MapToAccountTransferState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AccountTransferState, AccountTransferEvent, AccountTransferEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = mapToAccountTransferState.map(
        accountTransferMode = accountTransferMode,
        retirementAccountType = retirementAccountType,
    ),
    logger = logger,
) {
    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("accountTransferMode") accountTransferMode: AccountTransferMode,
            @Assisted("retirementAccountType") retirementAccountType: RetirementAccountType,
        ): AccountTransferViewModel
    }

    private fun navigateBack() = navigate(Back)

    override fun onNewEvent(event: AccountTransferEvent) {
        // Only the back click is handled here, by navigating with Back through the base class.
        when (event) {
            is AccountTransferEvent.OnBackClick -> navigateBack()
        }
    }
}
