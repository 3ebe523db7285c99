/*
 * Builds the savings list screen state from domain portfolios. An empty list gives the Empty
 * state; otherwise it gives Content, with rows sorted by newest activation first. The
 * create-button title is set only below the portfolio limit, and the bottom notice only at or
 * above it. Each row gets a name styled by status, an icon resolved through the use case, optional
 * value details, and zero to two notifications. All visible text comes from stringFormatter, and
 * amounts are formatted with the bigdecimal extensions.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.components.InstrumentNameType
import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.usecase.savingslist.ISavingsListUseCase
import com.pelvonex.savingsportfolio.ui.baseportfolio.BasePortfolioMapper
import com.pelvonex.savingsportfolio.ui.common.compose.Notifications
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioDetails
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioSummaryViewState
import javax.inject.Singleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@Singleton
internal class SavingsListViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    private val savingsListUseCase: ISavingsListUseCase,
) : BasePortfolioMapper(), ISavingsListViewMapper {

    override fun toSavingsListState(
        savingsPortfolios: List<SavingsPortfolio>,
        maxPortfolioNumber: Int,
        currency: String,
        isLinkItemClick: Boolean
    ): SavingsListState {
        // The limit counts as reached when the count equals the maximum. For example, with a
        // maximum of 5, five portfolios give true, so the button title is null and the bottom
        // notice is filled with "5".
        val hasReachSavingsPortfoliosLimit = savingsPortfolios.size >= maxPortfolioNumber
        val notificationText = getLimitMessage(hasReachSavingsPortfoliosLimit)
        val bottomNotificationText =
            if (hasReachSavingsPortfoliosLimit) getReachedLimitMessageNotification(
                maxPortfolioNumber = maxPortfolioNumber
            ) else null

        // The limit texts are computed before this check but are dropped for an empty list, so
        // Empty carries no limit information even when the maximum is 0.
        return if (savingsPortfolios.isEmpty()) {
            SavingsListState.Empty
        } else {
            // The loading flag is taken directly from isLinkItemClick.
            SavingsListState.Content(
                showLoading = isLinkItemClick,
                savingsPortfoliosViewState = savingsPortfolios.toViewState(currency),
                createNewSavingsPortfolioButtonTitle = notificationText,
                bottomNotificationContent = bottomNotificationText
            )
        }
    }

    /**
     * Sorting is descending by activation time, and sortedByDescending is stable, so portfolios
     * with equal times keep their input order.
     */
    private fun List<SavingsPortfolio>.toViewState(currency: String): ImmutableList<SavingsPortfolioViewState> {
        return sortedByDescending { savingsPortfolio ->
            savingsPortfolio.activationDateTime
        }.map { item ->
            SavingsPortfolioViewState(
                portfolioId = item.portfolioId,
                savingsPortfolioSummaryViewState = SavingsPortfolioSummaryViewState(
                    instrumentNameViewState = InstrumentNameViewState(
                        text = item.name,
                        type = if (item.portfolioStatus != SavingsPortfolioStatus.PENDING_CLOSE) InstrumentNameType.DEFAULT else InstrumentNameType.DISABLED
                    ),
                    logo = ProfitImageType.Res(savingsListUseCase.getIconResId(item.iconId)),
                    details = if (item.portfolioStatus != SavingsPortfolioStatus.NEW) {
                        // Portfolios in NEW status get no value details; every other status gets
                        // them.
                        item.toDetails()
                    } else {
                        null
                    },
                    notifications = buildNotifications(portfolio = item, currency = currency)
                ),
                contentNotificationDestination = item.toNotificationDestination(),
            )
        }.toImmutableList()
    }

    /**
     * Portfolio value and net profit are shown to two decimal places. The percent is wrapped in
     * parentheses, so a formatted value p becomes "(p)".
     */
    private fun SavingsPortfolio.toDetails(): SavingsPortfolioDetails {
        return SavingsPortfolioDetails(
            portfolioName = stringFormatter.getString(R.string.rP),
            portfolioInvestedCash = ReturnValue.Default(value = portfolioValue.formatWithPrecision(2)),
            net = stringFormatter.getString(R.string.sP),
            netValue = netProfit.toReturnValue {
                formatWithPrecision(2)
            },
            netPercent = "(" + netProfitPercent.formatPercentOrDefault(
                bigDecimalTranslationUseCase
            ) + ")",
        )
    }

    /**
     * The limit is inserted into the formatted string as plain decimal text.
     */
    private fun getReachedLimitMessageNotification(maxPortfolioNumber: Int) = stringFormatter.getFormattedString(
        R.string.mP, maxPortfolioNumber.toString()
    )

    /**
     * The title exists only while more portfolios can be created. At the limit it is null, and the
     * bottom notice is used instead.
     */
    private fun getLimitMessage(hasReachSavingsPortfoliosLimit: Boolean): String? {
        return if (!hasReachSavingsPortfoliosLimit) {
            stringFormatter.getString(R.string.eP)
        } else {
            null
        }
    }

    private fun buildNotifications(
        portfolio: SavingsPortfolio,
        currency: String,
    ): Notifications {
        // The first slot holds the rebalance warning when readyToRebalance is true. Otherwise it
        // holds the status notification, which may be null. The second slot holds the
        // open-portfolio notification, showing the total withdrawal amount rounded to whole units
        // plus the currency. listOfNotNull drops null entries, so the list holds 0, 1 or 2 items.
        val notifications = listOfNotNull(
            if (portfolio.readyToRebalance) {
                createWarningState(
                    text = stringFormatter.getString(R.string.nP)
                )
            } else {
                portfolio.portfolioStatus.createStatusNotification(
                    newStatusText = stringFormatter.getString(R.string.oP),
                    withdrawalAllStatusText = stringFormatter.getString(R.string.pP),
                    underClosureStatusText = stringFormatter.getString(R.string.lP),
                )
            },
            portfolio.createOpenPortfolioNotification(
                text = stringFormatter.getStringWithData(
                    R.string.qP,
                    mapOf(
                        "amount" to portfolio.totalWithdrawalAmount.formatWithPrecision(
                            precision = 0
                        ),
                        "currency" to currency,
                    ),
                ),
            ),
        )

        // Only two candidates can survive, so the else branch means exactly two, and first and
        // last are those two in slot order.
        return when (notifications.size) {
            0 -> Notifications.None
            1 -> Notifications.One(contentNotificationViewState = notifications.first())
            else -> Notifications.Two(
                firstContentNotificationViewState = notifications.first(),
                secondContentNotificationViewState = notifications.last()
            )
        }
    }
}
