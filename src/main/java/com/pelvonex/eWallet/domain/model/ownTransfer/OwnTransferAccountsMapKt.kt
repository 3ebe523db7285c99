/*
 * Extension functions that choose a transfer target for a source account, optionally for a given
 * destination. Each function branches on the source's accountType: BANK reads
 * bankAccountIsSourceMatches, INVESTMENT reads investmentAccountIsSourceMatches, and UNKNOWN
 * yields null or zero. resolveTransferTarget calls findMatchingTarget first and falls back to
 * resolveTarget.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

/**
 * Bank sources return their defaultTarget, while an investment source's only target serves as its
 * default.
 */
fun OwnTransferAccountsMap.resolveTarget(account: OwnTransferAccount): OwnTransferTarget? {
    return when (account.accountType) {
        OwnTransferAccountType.BANK       -> this.bankAccountIsSourceMatches.get(account)?.defaultTarget
        OwnTransferAccountType.INVESTMENT -> this.investmentAccountIsSourceMatches.get(account)
        OwnTransferAccountType.UNKNOWN    -> null
    }
}

/**
 * If accountTo is not among the source's targets, the source's default is returned, so the result
 * can point at an account other than accountTo.
 */
fun OwnTransferAccountsMap.resolveTransferTarget(
    accountFrom: OwnTransferAccount,
    accountTo: OwnTransferAccount
): OwnTransferTarget? {
    return this.findMatchingTarget(accountFrom, accountTo) ?: this.resolveTarget(accountFrom)
}

fun OwnTransferAccountsMap.findMatchingTarget(
    accountFrom: OwnTransferAccount,
    accountTo: OwnTransferAccount
): OwnTransferTarget? {
    return when (accountFrom.accountType) {
        OwnTransferAccountType.BANK       -> {
            val targets = if (accountTo.accountType == OwnTransferAccountType.INVESTMENT) {
                this.bankAccountIsSourceMatches.get(accountFrom)?.targetInvestmentAccounts
            } else if (accountTo.accountType == OwnTransferAccountType.BANK) {
                this.bankAccountIsSourceMatches.get(accountFrom)?.targetBankAccounts
            } else {
                null
            }
            // The destination is matched by accountId only, but the source lookup needs a fully
            // equal account.
            targets?.find {
                it.targetAccount.accountId == accountTo.accountId
            }

        }
        OwnTransferAccountType.INVESTMENT -> {
            this.investmentAccountIsSourceMatches
                .get(accountFrom)
                ?.takeIf { accountTo.accountId == it.targetAccount.accountId }
        }
        OwnTransferAccountType.UNKNOWN    -> null

    }

}

fun OwnTransferAccountsMap.countTargets(currentFromAccount: OwnTransferAccount): Int {
    // Bank sources count both lists, so two bank targets and one investment target give 3.
    // Investment sources count 1, and missing or UNKNOWN sources count 0.
    return when (currentFromAccount.accountType) {
        OwnTransferAccountType.BANK       -> this.bankAccountIsSourceMatches.get(currentFromAccount)
            ?.let { it.targetBankAccounts.size + it.targetInvestmentAccounts.size }
        OwnTransferAccountType.INVESTMENT -> this.investmentAccountIsSourceMatches.get(currentFromAccount)
            ?.let { 1 }
        OwnTransferAccountType.UNKNOWN    -> null

    } ?: 0
}
