/*
 * Turns a SavingsPortfolio into display state through two entry points: mapToTopState builds the
 * header and toolbar, and mapToOverviewState builds the notifications and one ETF row per
 * portfolio instrument. Most amounts go through formatAmountForStatus, so a closed portfolio shows
 * zero. Localized text comes from stringFormatter, logos from logoUseCase and icons from
 * iconItemFactory. The mapper holds only these injected dependencies, so the two entry points can
 * be called in any order.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.components.InformationBarViewState
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Instrument
import com.pelvonex.savingsportfolio.domain.model.OverviewInstrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.toKeyString
import com.pelvonex.savingsportfolio.ui.baseportfolio.BasePortfolioMapper
import com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsPortfolioTopState
import kotlinx.collections.immutable.toPersistentList
import java.math.BigDecimal
import javax.inject.Inject

internal class SavingsOverviewViewMapper @Inject constructor(
    private val logoUseCase: IInstrumentLogoUseCase,
    private val iconItemFactory: IIconItemFactory,
    private val stringFormatter: IStringFormatter,
) : BasePortfolioMapper(), ISavingsOverviewViewMapper {
    /**
     * The text is the amount followed by the percent in parentheses. The plus sign depends on
     * netProfit alone but is put on both parts, so a netProfit of 0 gives no plus even when the
     * percent is positive. toReturnValue is applied to netProfit, not to the text.
     */
    private fun formatProfit(netProfit: BigDecimal, netProfitPercent: BigDecimal): ReturnValue {
        val prefix = if (netProfit.isPositive()) "+" else ""
        val formatted = "$prefix${netProfit.formatWithPrecision(precision = 2)}(${prefix}${netProfitPercent.formatWithPrecision(precision = 2)}%)"
        return netProfit.toReturnValue { formatted }
    }

    /**
     * Zeroes the text for CLOSED like formatAmountForStatus, but the ReturnValue is still built
     * from the raw value, so a closed portfolio shows zero text over a value that may be nonzero.
     */
    private fun formatProfitOrLossValue(value: BigDecimal, status: SavingsPortfolioStatus): ReturnValue {
        val formatted = formatAmountForStatus(value, status)
        return value.toReturnValue { formatted }
    }

    /**
     * Takes the first three (ACCUMULATED) or four (DISTRIBUTED) characters of the type's string
     * form, followed by the currency label; UNKNOWN gives null, so the row shows no label.
     */
    private fun formatDistributionLabel(distributionType: DistributionType, currency: String?): String? {
        return when (distributionType) {
            DistributionType.ACCUMULATED -> "${distributionType.toString().take(3)} $currency"
            DistributionType.DISTRIBUTED -> "${distributionType.toString().take(4)} $currency"
            DistributionType.UNKNOWN -> null
        }
    }

    // Values with a pending part are shown as approximate
    private fun formatNominalValue(marketNominalValue: BigDecimal, pendingNominalValue: BigDecimal): String {
        // Only whether a pending part exists matters here; its sign and size are shown by
        // createInfoBarState.
        return if (pendingNominalValue.isNotZero()) {
            "≈${marketNominalValue.formatWithPrecision(precision = 2)}"
        } else {
            marketNominalValue.formatWithPrecision(precision = 2)
        }
    }

    /**
     * Sums openNominalValue from zero, so an empty instrument list yields zero; mapToTopState uses
     * this as the header ETF amount.
     */
    private fun sumInstrumentValues(savingsPortfolio: SavingsPortfolio): BigDecimal {
        return savingsPortfolio.instruments.fold(BigDecimal.valueOf(0)) { acc, instrument ->
            acc.add(instrument.openNominalValue)
        }
    }

    /**
     * CLOSED replaces the amount with zero before formatting, so 150 on a closed portfolio shows
     * as zero; every other status shows the amount unchanged.
     */
    private fun formatAmountForStatus(amount: BigDecimal, status: SavingsPortfolioStatus): String {
        return when (status) {
            SavingsPortfolioStatus.CLOSED -> BigDecimal.ZERO
            else -> amount
        }.formatWithPrecision(precision = 2)
    }

    /**
     * False only for PENDING_CLOSE and CLOSED; drives showAccountDetails in the header.
     */
    private fun isNotClosing(status: SavingsPortfolioStatus): Boolean {
        return status != SavingsPortfolioStatus.PENDING_CLOSE && status != SavingsPortfolioStatus.CLOSED
    }

    private fun createEtfState(
        instrument: Instrument,
        name: String,
        currency: String,
        currencyLabel: String?,
        distributionType: DistributionType,
        status: SavingsPortfolioStatus,
        category: String,
    ): SavingsPortfolioEtfState {
        // The id uses the same toKeyString form that mapToOverviewState matches against. A missing
        // logo becomes an empty URL. Invested and value share the pending check, so both get the
        // approximate marker together. Rows are disabled only for PENDING_CLOSE, so CLOSED rows
        // stay enabled.
        return SavingsPortfolioEtfState(
            id = instrument.instrumentKey.toKeyString(),
            logoUrl = logoUseCase.getLogoUrl(instrument.instrumentKey.ticker).orEmpty(),
            title = name,
            accInfo = formatDistributionLabel(distributionType, currencyLabel),
            invested = formatNominalValue(instrument.openNominalValue, instrument.pendingNominalValue),
            allocationValue = "${instrument.currentAllocationPercent.formatWithPrecision(precision = 2)}%",
            allocationTarget = "${instrument.targetAllocationPercent.formatWithPrecision(precision = 2)}%",
            value = formatNominalValue(instrument.marketNominalValue, instrument.pendingNominalValue),
            profit = formatProfit(instrument.netProfit, instrument.netProfitPercent),
            informationBarViewState = createInfoBarState(instrument.pendingNominalValue, currency),
            isEnabled = status != SavingsPortfolioStatus.PENDING_CLOSE,
            category = category,
        )
    }

    /**
     * An exhaustive when used as an expression, so adding a status stops compilation until it is
     * put in a branch. UNKNOWN and PENDING_WITHDRAWAL_ALL count as open; the result enables the
     * add-ETF button.
     */
    private fun isOpen(savingsPortfolioStatus: SavingsPortfolioStatus) = when (savingsPortfolioStatus) {
        SavingsPortfolioStatus.OPEN,
        SavingsPortfolioStatus.NEW,
        SavingsPortfolioStatus.UNKNOWN,
        SavingsPortfolioStatus.PENDING_WITHDRAWAL_ALL,
        -> true

        SavingsPortfolioStatus.PENDING_CLOSE,
        SavingsPortfolioStatus.CLOSED,
        -> false
    }


    /**
     * Gives no info bar when nothing is pending. Otherwise the value drops its sign and is rounded
     * to whole units, and the sign picks the badge: pending -250 gives ≈250 with SELL and
     * R.string.mu, while +250 gives BUY and R.string.lu.
     */
    private fun createInfoBarState(pendingNominalValue: BigDecimal, currency: String): InformationBarViewState? {
        return if (pendingNominalValue.isZero()) {
            null
        } else {
            InformationBarViewState(
                limitName = stringFormatter.getString(R.string.AB),
                limitValue = "≈${pendingNominalValue.abs().formatWithPrecision(precision = 0)} $currency",
                badgeText = if (pendingNominalValue.isPositive()) {
                    stringFormatter.getString(R.string.lu)
                } else {
                    stringFormatter.getString(R.string.mu)
                },
                badgeStyle = if (pendingNominalValue.isPositive()) {
                    BadgeNew.Style.BUY
                } else {
                    BadgeNew.Style.SELL
                },
            )
        }
    }

    /**
     * icon is null when no icon item matches iconId. Every money field passes through
     * formatAmountForStatus, directly or through formatProfitOrLossValue, so a CLOSED portfolio
     * shows zero in each. showProfitLoss is always true, and isRealAccount is true only for
     * ServerType.REAL.
     */
    override fun mapToTopState(
        savingsPortfolio: SavingsPortfolio,
        currency: String,
        serverType: ServerType,
    ): SavingsPortfolioTopState {
        return SavingsPortfolioTopState(
            planName = savingsPortfolio.name,
            icon = iconItemFactory.findIconItem(savingsPortfolio.iconId)?.icon,
            headerMoneyValue = formatAmountForStatus(
                savingsPortfolio.portfolioValue,
                savingsPortfolio.portfolioStatus,
            ),
            reserveCash = stringFormatter.getFormattedString(R.string.eA, currency),
            reserveCashAmount = formatAmountForStatus(savingsPortfolio.netProfitPercent, savingsPortfolio.portfolioStatus),
            profitLoss = formatProfitOrLossValue(savingsPortfolio.netProfit, savingsPortfolio.portfolioStatus),
            etfAmount = formatAmountForStatus(sumInstrumentValues(savingsPortfolio), savingsPortfolio.portfolioStatus),
            totalTransferValue = formatAmountForStatus(
                savingsPortfolio.netTransfer,
                savingsPortfolio.portfolioStatus,
            ),
            cashAmount = formatAmountForStatus(
                savingsPortfolio.cashReserved,
                savingsPortfolio.portfolioStatus,
            ),
            currency = currency,
            portfolioStatus = savingsPortfolio.portfolioStatus,
            showAccountDetails = isNotClosing(savingsPortfolio.portfolioStatus),
            showProfitLoss = true,
            isRealAccount = serverType == ServerType.REAL,
        )
    }

    override fun mapToOverviewState(
        savingsPortfolio: SavingsPortfolio,
        overviewInstruments: List<OverviewInstrument>,
        currency: String,
    ): OverviewState {
        // A portfolio that is ready to rebalance shows the rebalance warning in place of any
        // status notification; otherwise the portfolio status builds the notification from three
        // localized texts.
        val notification = if (savingsPortfolio.readyToRebalance) {
            createWarningState(stringFormatter.getString(R.string.wB))
        } else {
            savingsPortfolio.portfolioStatus.createStatusNotification(
                stringFormatter.getString(R.string.xB),
                stringFormatter.getString(R.string.yB),
                stringFormatter.getString(R.string.vB),
            )
        }
        // Rows keep the order of savingsPortfolio.instruments.
        val etfStates = savingsPortfolio.instruments.map {
            // first throws NoSuchElementException when no key matches, so overviewInstruments must
            // cover every portfolio instrument; the list is scanned once per instrument.
            val instrument = overviewInstruments.first { instrument -> instrument.instrumentKey == it.instrumentKey.toKeyString() }
            createEtfState(
                it,
                instrument.name,
                currency,
                instrument.currency,
                instrument.distributionType,
                savingsPortfolio.portfolioStatus,
                instrument.category,
            )
        }.toPersistentList()

        val notificationDestinationType = savingsPortfolio.toNotificationDestination()
        // The template gets the total withdrawal amount, rounded to whole units, under "amount"
        // and the currency under "currency"; the result feeds the second notification.
        val descriptionValue = stringFormatter.getStringWithData(
            R.string.zB,
            mapOf(
                "amount" to savingsPortfolio.totalWithdrawalAmount.formatWithPrecision(precision = 0),
                "currency" to currency,
            ),
        )
        // The add-ETF button follows isOpen, while row enabling in createEtfState checks only for
        // PENDING_CLOSE.
        return OverviewState(
            instruments = etfStates,
            currency = currency,
            status = savingsPortfolio.portfolioStatus,
            firstNotificationViewState = notification,
            firstNotificationDestination = notificationDestinationType,
            secondNotificationViewState = savingsPortfolio.createOpenPortfolioNotification(descriptionValue),
            isAddNewEtfButtonEnabled = isOpen(savingsPortfolio.portfolioStatus),
        )
    }
}
