/*
 * Converts the BalanceSummary domain states into AccountSummaryState for the home screen.
 * Account-level data and a selected person-level account both go through
 * createAccountSummaryState, which builds the same three rows of free funds, profit and margin
 * level. The person branch also builds one AccountBox per account and an optional totals block.
 * Reconnecting maps to Loading, and a person summary without a selected account both reports an
 * error and returns Error. The file-level helpers choose a colour type per value from its sign or
 * from the margin-call threshold.
 */
package com.pelvonex.home.ui.mapper

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.home.ui.component.accountBox.AccountBox
import com.pelvonex.home.ui.component.accountBox.toAccountBoxValue
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.homeCommon.ui.component.AccountSummary as AccountSummaryComponent
import com.pelvonex.homeCommon.ui.component.toAccountSummaryValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBarCommon.ISetBalanceError
import com.pelvonex.statusBarCommon.domain.AccountSummary
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class MapBalanceSummaryToAccountSummaryState @Inject constructor(
    private val logger: ILogger,
    private val mapCurrencyToFlag: MapCurrencyToFlag,
    private val setBalanceError: ISetBalanceError,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Each monetary field is suffixed with the account's own currency. The margin level gets a
     * percent sign instead, and the flag stays null when mapCurrencyToFlag finds none for the
     * currency.
     */
    private fun AccountSummary.createAccountBoxState(): AccountBox.State.Account = AccountBox.State.Account(
        accountNumber = accountId.toString(),
        flag = mapCurrencyToFlag.currencyToFlag(accountCurrency)?.let { ProfitImageType.Res(it) },
        value = accountValue
            .formatKeepingZeros()
            .concatAccountName(this),
        profit = accountProfit.toAccountBoxValue {
            // Inside this lambda the implicit receiver is the value being formatted, so the
            // labelled this is needed to reach the AccountSummary whose currency is appended.
            formatKeepingZeros().concatAccountName(this@createAccountBoxState)
        },
        freeFunds = freeFunds
            .formatKeepingZeros()
            .concatAccountName(this),
        margin = margin
            .formatKeepingZeros()
            .concatAccountName(this),
        marginLevel = marginLevel
            .formatKeepingZeros() + "%",
        selected = isSelected,
    )

    /**
     * Row order and test tags are fixed here, so UI tests that locate rows by tag depend on these
     * strings. The top-level value is formatted without appending a currency, which is passed
     * separately.
     */
    private fun createAccountSummaryState(
        accountValue: BigDecimal,
        marginLevel: BigDecimal,
        marginCallLevel: BigDecimal,
        profit: BigDecimal,
        freeFunds: BigDecimal,
        currency: String,
    ): AccountSummaryComponent.State = AccountSummaryComponent.State(
        value = accountValue.formatKeepingZeros(),
        currency = currency,
        values = persistentListOf(
            AccountSummaryComponent.ValueRow(
                title = stringFormatter.getString(R.string.hj).toDecoratableString(),
                accountSummaryValue = freeFunds.toFreeFundsAccountSummaryValue(),
                testTag = "AccountSummaryFreeFunds",
            ),
            AccountSummaryComponent.ValueRow(
                title = stringFormatter.getString(R.string.mj).toDecoratableString(),
                accountSummaryValue = profit.toProfitAccountSummaryValue(),
                testTag = "AccountSummaryProfit",
            ),
            AccountSummaryComponent.ValueRow(
                title = stringFormatter.getString(R.string.kj).toDecoratableString(),
                accountSummaryValue = marginLevel.toMarginLevelAccountSummaryValue(marginCallLevel),
                testTag = "AccountSummaryMarginLevel",
            ),
        ),
    )

    /**
     * The when returns directly, but the PersonSummary branch can exit early through return when
     * no account is selected.
     */
    fun map(balanceSummary: BalanceSummary): AccountSummaryState {
        return when (balanceSummary) {
        is BalanceSummary.Data.AccountSummary -> {
            AccountSummaryState.Content.AccountSummary(
                content = createAccountSummaryState(
                    accountValue = balanceSummary.accountValue,
                    marginLevel = balanceSummary.marginLevel,
                    marginCallLevel = balanceSummary.marginCallLevel,
                    profit = balanceSummary.profit,
                    freeFunds = balanceSummary.freeFunds,
                    currency = balanceSummary.currency
                ),
            )
        }
        is BalanceSummary.Data.PersonSummary -> {
            // If several accounts are flagged as selected, only the first one drives the summary
            // rows and the currency of the totals.
            val selectedAccount = balanceSummary.accounts.firstOrNull { it.isSelected }
            if (selectedAccount == null) {
                // setBalanceError is called before logging and returning Error, so the shared
                // balance error state is raised alongside the Error UI state.
                setBalanceError()
                logger.e(IllegalStateException("No selected account"))
                return AccountSummaryState.Error
            }
            // Every account gets a box, not just the selected one, and selection is carried in
            // each box's selected flag.
            AccountSummaryState.Content.PersonSummary(
                content = createAccountSummaryState(
                    accountValue = selectedAccount.accountValue,
                    marginLevel = selectedAccount.marginLevel,
                    marginCallLevel = selectedAccount.marginCallLevel,
                    profit = selectedAccount.accountProfit,
                    freeFunds = selectedAccount.freeFunds,
                    currency = selectedAccount.accountCurrency
                ),
                accounts = balanceSummary.accounts
                    .map { it.createAccountBoxState() }
                    .addNewAccountIfRoom()
                    .toImmutableList(),
                summary = when (val summary = balanceSummary.summary) {
                    is BalanceSummary.Data.PersonSummary.Summary.None -> {
                        AccountSummaryState.Content.PersonSummary.Summary.None
                    }
                    is BalanceSummary.Data.PersonSummary.Summary.Content -> {
                        // allAccounts and eWallet stay null when absent. totalValue is always
                        // formatted, and all three use the selected account's currency.
                        AccountSummaryState.Content.PersonSummary.Summary.Content(
                            allAccounts = summary.allAccounts
                                ?.formatKeepingZeros()
                                ?.concatAccountName(selectedAccount),
                            eWallet = summary.eWallet
                                ?.formatKeepingZeros()
                                ?.concatAccountName(selectedAccount),
                            totalValue = summary.totalValue
                                .formatKeepingZeros()
                                .concatAccountName(selectedAccount)
                        )
                    }
                },
            )
        }
        is BalanceSummary.Reconnecting -> AccountSummaryState.Loading
        is BalanceSummary.Error -> AccountSummaryState.Error
        }
    }
}

// Appends the "add new account" tile while fewer than four entries are shown
private fun List<AccountBox.State>.addNewAccountIfRoom() = if (size < 4) {
    // With three accounts the tile is appended, giving four entries. With four or more accounts
    // the list is returned unchanged.
    this + AccountBox.State.AddNewAccount
} else {
    this
}

/**
 * Joins with a single space, so "12.50" for an account in "EUR" becomes "12.50 EUR".
 */
private fun String.concatAccountName(accountData: AccountSummary) = "$this ${accountData.accountCurrency}"

/**
 * Only a negative amount is marked LOSS, while zero and positive free funds share the DEFAULT
 * style.
 */
private fun BigDecimal.toFreeFundsAccountSummaryValue() = toAccountSummaryValue(
    type = if (isNegative()) {
        ValueText.Type.LOSS
    } else {
        ValueText.Type.DEFAULT
    },
    formatWith = { formatKeepingZeros() },
)

/**
 * The branch order matters. With marginCallLevel 50, a value of 0 gives DEFAULT, 40 gives LOSS, 80
 * gives WARNING and 120 gives PROFIT. Zero is checked first, so it never becomes LOSS even when
 * the threshold is at or above zero.
 */
private fun BigDecimal.toMarginLevelAccountSummaryValue(marginCallLevel: BigDecimal) = toAccountSummaryValue(
    type = when {
        isZero() -> ValueText.Type.DEFAULT
        this <= marginCallLevel -> ValueText.Type.LOSS
        this < BigDecimal.valueOf(100) -> ValueText.Type.WARNING
        else -> ValueText.Type.PROFIT
    },
    formatWith = { formatKeepingZeros() + "%" },
)

/**
 * Exactly zero profit falls through to DEFAULT, since it is neither positive nor negative.
 */
private fun BigDecimal.toProfitAccountSummaryValue() = toAccountSummaryValue(
    type = when {
        isPositive() -> ValueText.Type.PROFIT
        isNegative() -> ValueText.Type.LOSS
        else -> ValueText.Type.DEFAULT
    },
    formatWith = { formatKeepingZeros() },
)
