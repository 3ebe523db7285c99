/*
 * Turns a client's bank account details, trading accounts and disclaimer texts into the immutable
 * content state of the bank deposit screen. mapToContent is the only public entry point; it calls
 * private helpers that each build one part of the state and share only the injected string
 * formatter. Labels and fixed texts come from localized string resources, while values are passed
 * through from the domain models. Missing optional bank fields drop their rows, and a current
 * account with no matching trading account leaves the selection null.
 */
package com.pelvonex.payments.ui.bankDeposit

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsUi.utils.localizeDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless apart from the formatter, so one instance can map any number of screens and calls may
 * come in any order.
 */
class BankDepositViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IBankDepositViewMapper {

    /**
     * Builds the rows in a fixed order: six rows that are always present, then up to five optional
     * rows. So the list holds between six and eleven items.
     */
    private fun buildBankInfoItems(clientBankAccountInfo: ClientBankAccountInfo): ImmutableList<BankDepositInfoListItem> {
        val beneficiary = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.v40),
            value = clientBankAccountInfo.beneficiary
        )

        val iban = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.C40),
            value = clientBankAccountInfo.iban
        )

        val swift = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.E40),
            value = clientBankAccountInfo.swiftOrBic
        )

        // Multi-line is allowed here because a bank name may be too long for one line, unlike the
        // short code-like values above.
        val bankName = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.u40),
            value = clientBankAccountInfo.bankName,
            isSingleLine = false
        )

        val transferDescription = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.F40),
            value = clientBankAccountInfo.transferDescription
        )

        val currency = BankDepositInfoListItem(
            label = stringFormatter.getString(R.string.z40),
            value = clientBankAccountInfo.currency
        )

        // Each optional row is built only when its source field is non-null; otherwise it stays
        // null and is filtered out below.
        val accountNumber = clientBankAccountInfo.accountNumber?.let {
            BankDepositInfoListItem(
                label = stringFormatter.getString(R.string.s40),
                value = it
            )
        }

        val sortCode = clientBankAccountInfo.sortCode?.let {
            BankDepositInfoListItem(
                label = stringFormatter.getString(R.string.D40),
                value = it
            )
        }

        val bankTitle = clientBankAccountInfo.fullBankName?.let {
            BankDepositInfoListItem(
                label = stringFormatter.getString(R.string.B40),
                value = it
            )
        }

        val address = clientBankAccountInfo.beneficiaryAddress?.let {
            BankDepositInfoListItem(
                label = stringFormatter.getString(R.string.w40),
                value = it,
                isSingleLine = false
            )
        }

        // The flag is shown as one of two localized texts, the first for true and the second for
        // false. Copying is turned off for this row only.
        val isBankAbroad = clientBankAccountInfo.isIntermediaryBankAbroad?.let { value ->
            BankDepositInfoListItem(
                label = stringFormatter.getString(R.string.t40),
                value = stringFormatter.getString(if (value) R.string.y40 else R.string.x40),
                isCopyEnabled = false
            )
        }

        // Optional rows that are absent are left out of the list
        val allItems: List<BankDepositInfoListItem> = listOfNotNull(
            beneficiary,
            iban,
            swift,
            bankName,
            transferDescription,
            currency,
            accountNumber,
            sortCode,
            bankTitle,
            address,
            isBankAbroad
        )

        // Rows are wrapped as an immutable list so the state holder cannot change them after
        // mapping.
        return allItems.toImmutableList()
    }

    /**
     * For example, entries (b, "x"), (a, " ") and (a, "y") give (a, "y") followed by (b, "x").
     */
    private fun getDisclaimerList(disclaimerList: List<Translation>): ImmutableList<Translation> {
        // Blank texts are dropped before sorting. sortedBy is stable, so entries with equal keys
        // keep their input order.
        return disclaimerList.filter { it.value.isNotBlank() }.sortedBy { it.key }.toImmutableList()
    }

    private fun formatBalance(balance: Long, currency: String): String {
        // The amount in cents goes through fromCents and gets a localized decimal separator, then
        // the currency code is appended after one space.
        return "${balance.fromCents().toString().localizeDecimal()} $currency"
    }

    /**
     * Compares the text form of each account number with currentAccount exactly, so case or
     * surrounding spaces prevent a match. The first match is returned, or null if there is none.
     */
    private fun findCurrentTradingAccount(
        tradingAccounts: List<TradingAccount>,
        currentAccount: String
    ): TradingAccount? {
        return tradingAccounts.find { it.accountNumber.toString() == currentAccount }
    }

    /**
     * A null account gives a null item. The title is a localized label, one space and then the
     * account number.
     */
    private fun toSelectedAccountItem(tradingAccount: TradingAccount?): SelectedAccountItem? {
        return tradingAccount?.let {
            SelectedAccountItem(
                title = stringFormatter.getString(R.string.Oo) + " " + tradingAccount.accountNumber,
                subtitle = formatBalance(tradingAccount.balance, tradingAccount.currency),
                currency = tradingAccount.currency
            )
        }
    }

    /**
     * The full trading account list is passed through unfiltered and in input order, so it still
     * contains the selected account.
     */
    override fun mapToContent(
        clientBankAccountInfo: ClientBankAccountInfo,
        tradingAccounts: List<TradingAccount>,
        disclaimerList: List<Translation>,
        currentAccount: String
    ): BankDepositState.Content {
        return BankDepositState.Content(
            bankDepositInfoList = buildBankInfoItems(clientBankAccountInfo),
            disclaimerList = getDisclaimerList(disclaimerList),
            selectedAccountItem = toSelectedAccountItem(findCurrentTradingAccount(tradingAccounts, currentAccount)),
            tradingAccountsList = tradingAccounts.toImmutableList()
        )
    }
}
