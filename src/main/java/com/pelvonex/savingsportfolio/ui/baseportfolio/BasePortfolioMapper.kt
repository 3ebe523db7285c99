/*
 * Gives subclasses shared helpers that turn a savings portfolio, or its status, into optional
 * notification banners and a navigation target. Each helper returns null when nothing applies, so
 * callers can leave the component out. The status picks the banner type: NEW gives a warning,
 * while pending close and pending withdraw-all give info.
 */
package com.pelvonex.savingsportfolio.ui.baseportfolio

import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus

abstract class BasePortfolioMapper {

    /**
     * Rebalancing is checked first, so a portfolio that is both ready to rebalance and NEW goes to
     * Rebalance, not TopUpPortfolio.
     */
    protected fun SavingsPortfolio.toNotificationDestination(): ContentNotificationDestination? = when {
        readyToRebalance -> ContentNotificationDestination.Rebalance(portfolioId)
        portfolioStatus == SavingsPortfolioStatus.NEW -> ContentNotificationDestination.TopUpPortfolio(portfolioId)
        else -> null
    }

    protected fun createWarningState(text: String) =
        ContentNotificationViewState(
            text = text,
            type = ContentNotificationType.WARNING
        )

    /**
     * The when must cover every status, so adding a status forces a new branch here; OPEN, CLOSED
     * and UNKNOWN show no banner.
     */
    protected fun SavingsPortfolioStatus.createStatusNotification(
        newStatusText: String,
        underClosureStatusText: String,
        withdrawalAllStatusText: String
    ): ContentNotificationViewState? = when (this) {
        SavingsPortfolioStatus.NEW ->
            ContentNotificationViewState(
                text = newStatusText,
                type = ContentNotificationType.WARNING
            )

        SavingsPortfolioStatus.PENDING_CLOSE ->
            ContentNotificationViewState(
                text = underClosureStatusText,
                type = ContentNotificationType.INFO
            )

        SavingsPortfolioStatus.PENDING_WITHDRAWAL_ALL ->
            ContentNotificationViewState(
                text = withdrawalAllStatusText,
                type = ContentNotificationType.INFO
            )

        SavingsPortfolioStatus.OPEN,
        SavingsPortfolioStatus.CLOSED,
        SavingsPortfolioStatus.UNKNOWN -> null
    }

    /**
     * Both conditions must hold: an OPEN portfolio with a zero total withdrawal amount gets null,
     * as does a NEW one with a positive amount.
     */
    protected fun SavingsPortfolio.createOpenPortfolioNotification(text: String): ContentNotificationViewState? =
        if (this.totalWithdrawalAmount.isPositive() && this.portfolioStatus == SavingsPortfolioStatus.OPEN) {
            ContentNotificationViewState(
                text = text,
                type = ContentNotificationType.INFO
            )
        } else {
            null
        }
}
