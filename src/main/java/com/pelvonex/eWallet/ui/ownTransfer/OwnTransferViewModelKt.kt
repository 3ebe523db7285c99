/*
 * Reports whether the current source account is counted more than once among the map's targets.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.countTargets

internal fun isDuplicatedAccount(accountsMap: OwnTransferAccountsMap,
    currentFromAccount: OwnTransferAccount): Boolean = accountsMap.hasMultipleMatches(currentFromAccount)

/**
 * A count of one or less, zero included, gives false.
 */
private fun OwnTransferAccountsMap.hasMultipleMatches(currentFromAccount: OwnTransferAccount) =
  countTargets(currentFromAccount) > 1
