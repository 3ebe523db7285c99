/*
 * Builds the picker's starting state from the transfer accounts map. When picking a source, it
 * lists every key of the bank and investment source maps. When picking a destination, it uses the
 * current source's match entry. A bank source offers its bank and investment target lists. An
 * investment source offers its single targetAccount in the list matching that account's type. A
 * missing entry or any UNKNOWN type falls through to the empty state at the end.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

fun createInitialState(
    accountsMap: OwnTransferAccountsMap,
    direction: ChooseOwnTransferAccountDirection
): ChooseOwnTransferAccountState = buildState(accountsMap, direction)

private fun buildState(
    map: OwnTransferAccountsMap,
    direction: ChooseOwnTransferAccountDirection
): ChooseOwnTransferAccountState = when (direction) {
    is ChooseOwnTransferAccountDirection.From -> ChooseOwnTransferAccountState(
        ewalletAccounts = map.bankAccountIsSourceMatches.keys.toImmutableList(),
        investmentAccounts = map.investmentAccountIsSourceMatches.keys.toImmutableList(),
        direction = direction
    )

    is ChooseOwnTransferAccountDirection.To -> {
        val account = direction.currentFrom
        when (account.accountType) {
            OwnTransferAccountType.BANK -> {
                // Lookup is by the account itself as key, so a currentFrom missing from the map
                // yields null and the empty state.
                map.bankAccountIsSourceMatches[account]?.let {
                    ChooseOwnTransferAccountState(
                        ewalletAccounts = it.targetBankAccounts.map { it.targetAccount }.toImmutableList(),
                        investmentAccounts = it.targetInvestmentAccounts.map { it.targetAccount }.toImmutableList(),
                        direction = direction
                    )
                }
            }

            OwnTransferAccountType.INVESTMENT -> {
                map.investmentAccountIsSourceMatches[account]?.let {
                    // An investment match holds one targetAccount rather than lists. For example,
                    // a BANK targetAccount gives ewalletAccounts with that single account and
                    // empty investmentAccounts.
                    when (it.targetAccount.accountType) {
                        OwnTransferAccountType.INVESTMENT -> {
                            ChooseOwnTransferAccountState(
                                ewalletAccounts = persistentListOf(),
                                investmentAccounts = persistentListOf(it.targetAccount),
                                direction = direction
                            )
                        }

                        OwnTransferAccountType.BANK -> {
                            ChooseOwnTransferAccountState(
                                ewalletAccounts = persistentListOf(it.targetAccount),
                                investmentAccounts = persistentListOf(),
                                direction = direction
                            )
                        }

                        OwnTransferAccountType.UNKNOWN -> null
                    }
                }
            }

            // An UNKNOWN source type, like an UNKNOWN target type above, returns null so the elvis
            // default applies.
            OwnTransferAccountType.UNKNOWN -> null
        }
    }
    // Fall back to an empty state when no matching accounts are found
} ?: ChooseOwnTransferAccountState(
    ewalletAccounts = persistentListOf(),
    investmentAccounts = persistentListOf(),
    direction = direction
)
