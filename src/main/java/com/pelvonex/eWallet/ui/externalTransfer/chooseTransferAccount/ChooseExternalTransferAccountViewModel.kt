/*
 * Holds the account-choosing screen's state and reacts to its events. The accounts list given
 * through the assisted Factory becomes the initial ChooseExternalTransferAccountState, which is
 * passed with the dispatcher provider and logger to BaseMviFlowViewModel. Choosing an account
 * publishes an AccountChangeEvent through the injected distributor and then navigates Back, while
 * a back click only navigates Back. The chosen id reaches other code only through the distributor.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList

class ChooseExternalTransferAccountViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted accounts: ImmutableList<TransferAccount>,
    private val accountChangeEventDistributor: IExternalTransferAccountChangeEventDistributor
) : BaseMviFlowViewModel<ChooseExternalTransferAccountState, ChooseExternalTransferAccountEvent, ChooseExternalTransferAccountEffect>(
    dispatcherProvider,
    ChooseExternalTransferAccountState(accounts),
    logger
) {
    /**
     * The change event is emitted before the Back navigation is requested, so listeners of the
     * distributor receive the chosen id as the screen is left.
     */
    private fun onAccountSelected(id: Int) {
        accountChangeEventDistributor.emit(IExternalTransferAccountChangeEventDistributor.AccountChangeEvent(id))
        navigate(Back)
    }

    override fun onNewEvent(event: ChooseExternalTransferAccountEvent) {
        when (event) {
            is ChooseExternalTransferAccountEvent.AccountClick -> {
                // event.index carries the accountId set by the screen's row click, so that
                // accountId is what gets emitted.
                onAccountSelected(event.index)
            }

            // Leaving by back emits nothing, so no account change is announced.
            ChooseExternalTransferAccountEvent.BackClick -> {
                navigate(Back)
            }
        }
    }

    /**
     * Dagger generates this factory; callers supply only the accounts, while the logger,
     * dispatcher provider and distributor come from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(accounts: ImmutableList<TransferAccount>): ChooseExternalTransferAccountViewModel
    }
}
