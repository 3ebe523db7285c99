/*
 * Converts each BalanceSummary domain value into the BalanceSummaryState the header displays.
 * Account summaries and the selected account of a person summary both pass through
 * createBalanceSummaryState, which formats amounts and classifies margin levels with
 * MarginFormatter. Errors, a person summary with no selected account, and reconnecting map to
 * placeholder states; the missing-selection case also flags a balance error and logs a warning.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBar.ui.MarginFormatter
import com.pelvonex.statusBarCommon.ISetBalanceError
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import java.math.BigDecimal
import javax.inject.Inject

class BalanceSummaryStateMapper @Inject constructor(
    private val logger: ILogger,
    private val setBalanceError: ISetBalanceError
) {

    /**
     * Arguments are positional and all but currency are BigDecimal, so their order must match
     * createBalanceSummaryState; a swap would still compile.
     */
    private fun BalanceSummary.Data.AccountSummary.asBalanceSummaryState(): BalanceSummaryState =
        createBalanceSummaryState(
            accountValue,
            currency,
            profit,
            freeFunds,
            margin,
            marginLevel,
            marginCallLevel
        )

    /**
     * Currency is appended only to the collapsed value: with currency EUR, accountValue is the
     * formatted amount plus " EUR", while expandedAccountValue holds the bare amount.
     */
    private fun createBalanceSummaryState(
        accountValue: BigDecimal,
        currency: String,
        profit: BigDecimal,
        freeFunds: BigDecimal,
        margin: BigDecimal,
        marginLevel: BigDecimal,
        marginCallLevel: BigDecimal
    ): BalanceSummaryState {
        // The collapsed margin level comes from scaledMarginLevel, while the expanded one
        // is marginLevel itself. Both get a "%" suffix before classification.
        val marginFormatter = MarginFormatter(marginLevel, marginCallLevel)
        // Both the loading and disabled flags are cleared because real data is present.
        return BalanceSummaryState(
            accountValue = accountValue.formatKeepingZeros() + " " + currency,
            expandedAccountValue = accountValue.formatKeepingZeros(),
            profit = profit.toReturnValue { formatKeepingZeros() },
            freeFunds = freeFunds.formatKeepingZeros(),
            margin = margin.formatKeepingZeros(),
            marginLevelCollapsed = marginFormatter.classifyMargin(
                marginFormatter.scaledMarginLevel.formatKeepingZeros() + "%"
            ),
            marginLevelExpanded = marginFormatter.classifyMargin(marginLevel.formatKeepingZeros() + "%"),
            isLoading = false,
            isBalanceTemporarilyDisabled = false
        )
    }

    private fun createEmptyState(): BalanceSummaryState = BalanceSummaryState()

    /**
     * Keeps the dash placeholders but stops the loading indicator and marks the balance
     * temporarily disabled.
     */
    private fun createDisabledState(): BalanceSummaryState =
        BalanceSummaryState(
            isLoading = false,
            isBalanceTemporarilyDisabled = true
        )

    private fun BalanceSummary.Data.mapData(): BalanceSummaryState =
        when (this) {
            is BalanceSummary.Data.AccountSummary -> asBalanceSummaryState()
            is BalanceSummary.Data.PersonSummary -> {
                // If several accounts are selected, the first in list order wins; none selected
                // leads to the disabled branch.
                val summary = accounts.firstOrNull { it.isSelected }
                if (summary != null) {
                    with(summary) {
                        createBalanceSummaryState(
                            accountValue,
                            accountCurrency,
                            accountProfit,
                            freeFunds,
                            margin,
                            marginLevel,
                            marginCallLevel
                        )
                    }
                } else {
                    createDisabledState().also {
                        // These side effects run inside also after the disabled state is built,
                        // and that state is still returned.
                        setBalanceError()
                        logger.logWarningException(IllegalStateException("No selected account"))
                    }
                }
            }
        }

    /**
     * Exhaustive over BalanceSummary: Error disables the balance without calling setBalanceError,
     * while Reconnecting resets to the loading defaults.
     */
    fun map(balanceSummary: BalanceSummary): BalanceSummaryState =
        when (balanceSummary) {
            is BalanceSummary.Data -> balanceSummary.mapData()
            BalanceSummary.Error -> createDisabledState()
            BalanceSummary.Reconnecting -> createEmptyState()
        }
}
