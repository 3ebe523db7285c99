/*
 * Drives the account picker for an own transfer. It shows accounts derived from the transfer
 * accounts map and the picking direction, then turns a tapped account into a (from, to) pair of
 * transfer targets. In the From direction, the tapped account becomes the new source and is
 * resolved against the current destination. In the To direction, the current source is matched
 * against the tapped destination. The pair opens the exchange flow when the destination side needs
 * FX, and the plain own-transfer screen otherwise. Pairs that can't be resolved are only logged.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import com.pelvonex.eWallet.domain.model.ownTransfer.findMatchingTarget
import com.pelvonex.eWallet.domain.model.ownTransfer.resolveTransferTarget
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The map, direction and fromDeposit are fixed at creation through the assisted factory. State is
 * built once from them in the constructor, and no event here rebuilds it.
 */
class ChooseOwnTransferAccountViewModel @AssistedInject constructor(
    @Assisted private val accountsMap: OwnTransferAccountsMap,
    @Assisted private val direction: ChooseOwnTransferAccountDirection,
    @Assisted private val fromDeposit: Boolean,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<ChooseOwnTransferAccountState, ChooseOwnTransferAccountEvent, ChooseOwnTransferAccountEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = createInitialState(accountsMap, direction),
    logger = logger
) {

    @AssistedFactory
    interface Factory {
        fun create(
            accountsMap: OwnTransferAccountsMap,
            direction: ChooseOwnTransferAccountDirection,
            fromDeposit: Boolean
        ): ChooseOwnTransferAccountViewModel
    }

    /**
     * An empty picker is only reported as a warning here. Nothing navigates away or changes state.
     */
    override fun onStarted() {
        if (currentState.ewalletAccounts.isEmpty() && currentState.investmentAccounts.isEmpty()) {
            logger.logWarningException(IllegalStateException("ChooseTransferAccount opened with no accounts"))
        }
    }

    override fun onNewEvent(event: ChooseOwnTransferAccountEvent) {
        when (event) {
            ChooseOwnTransferAccountEvent.BackClick -> navigate(Back)
            is ChooseOwnTransferAccountEvent.ChooseAccountClick -> {
                // Both branches yield the pair as (from target, to target). The first element is
                // always findMatchingTarget(destination, source), and the second describes source
                // to destination. Null means one of the lookups failed.
                val targets = when (direction) {
                    is ChooseOwnTransferAccountDirection.From -> {
                        // resolveTransferTarget chooses the tapped source's destination target
                        // given the currently selected destination. That target's targetAccount is
                        // then fed back into findMatchingTarget to build the opposite entry.
                        val sourceTarget = accountsMap.resolveTransferTarget(event.account, direction.currentTo)
                        val targetTarget = sourceTarget
                            ?.let { accountsMap.findMatchingTarget(it.targetAccount, event.account) }
                        // Both sides must resolve. A half-found pair is dropped rather than
                        // navigating with one side missing.
                        if (sourceTarget != null && targetTarget != null) Pair(targetTarget, sourceTarget) else null
                    }

                    is ChooseOwnTransferAccountDirection.To -> {
                        // The tapped account is the new destination and currentFrom stays the
                        // source. The two lookups use the same accounts with the argument order
                        // reversed.
                        val sourceTarget = accountsMap.findMatchingTarget(event.account, direction.currentFrom)
                        val targetTarget = accountsMap.findMatchingTarget(direction.currentFrom, event.account)
                        if (sourceTarget != null && targetTarget != null) Pair(sourceTarget, targetTarget) else null
                    }
                }

                if (targets != null) {
                    navigateToTransfer(targets.first, targets.second)
                } else {
                    // Failure only logs. The user stays on the picker with no feedback from this
                    // method.
                    logger.logWarningException(NoSuchElementException("Own transfer targets not found"))
                }
            }
        }
    }

    private fun navigateToTransfer(accountFromTarget: OwnTransferTarget, accountToTarget: OwnTransferTarget) {
        // Only the destination-side target's fxRequired flag decides the route. The map and
        // fromDeposit are forwarded unchanged on both routes.
        if (accountToTarget.fxRequired) {
            navigate(
                ChooseOwnTransferAccountFragmentDirections.toExchange(
                    ExchangeEntry.FromOwnTransfer(
                        accountsMap = accountsMap,
                        initialAccountFromTarget = accountFromTarget,
                        initialAccountToTarget = accountToTarget,
                        fromDeposit = fromDeposit,
                    )
                )
            )
        } else {
            navigate(
                ChooseOwnTransferAccountFragmentDirections.toOwnTransfer(
                    accountsMap = accountsMap,
                    initialAccountFrom = accountFromTarget,
                    initialAccountTo = accountToTarget,
                    fromDeposit = fromDeposit,
                )
            )
        }
    }
}
