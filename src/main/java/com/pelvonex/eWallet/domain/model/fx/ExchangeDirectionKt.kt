package com.pelvonex.eWallet.domain.model.fx

import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountDirection

/**
 * Converts exchange direction to [ChooseOwnTransferAccountDirection].
 * Returns the opposite account type than selected.
 */
internal fun ExchangeDirection.toOwnTransferDirection(
    entry: ExchangeEntry.FromOwnTransfer,
    currentFrom: FxAccountBalance
) =
    entry.orderTargets(currentFrom).let { (from, to) ->
        when (this) {
            // Targets are reordered first, so from/to follow currentFrom even when it is not the
            // entry's fromAccount; choosing FROM then hands over the TO side's target.
            ExchangeDirection.FROM -> ChooseOwnTransferAccountDirection.From(to.targetAccount)
            // Choosing TO hands over the FROM side's target.
            ExchangeDirection.TO -> ChooseOwnTransferAccountDirection.To(from.targetAccount)
        }
    }

/**
 * Returns the entry's targets as a pair, in their own order when the entry's source
 * account is the currently selected FROM account (currentFrom), swapped otherwise.
 */
private fun ExchangeEntry.FromOwnTransfer.orderTargets(currentFrom: FxAccountBalance) =
    if (accountFrom.id == currentFrom.id) initialAccountFromTarget to initialAccountToTarget else initialAccountToTarget to initialAccountFromTarget
