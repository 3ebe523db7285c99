/*
 * Maps a NotificationRedirect to a navigation destination by switching on its notification type
 * and handing it to one of nine type-specific resolvers, each of which returns a
 * Single<NavDirections>. The when is an expression over the NotificationType enum with no else
 * branch, so every constant must be listed here, and a new constant will not compile until it is
 * routed. Most resolvers receive the whole redirect so they can read its id, name or type. The IKE
 * and trading resolvers take no arguments, so nothing from the redirect reaches them.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.IGetNotificationDirectionUseCase
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import com.pelvonex.navigationCenter.notification.domain.model.NotificationType
import io.reactivex.rxjava3.core.Single

internal class GetNotificationDirectionUseCase @Inject constructor(
    private val getNewsNotificationDirectionUseCase: GetNewsNotificationDirectionUseCase,
    private val getWorkflowsNotificationDirectionUseCase: GetWorkflowsNotificationDirectionUseCase,
    private val getSocialNotificationDirectionUseCase: GetSocialNotificationDirectionUseCase,
    private val getAssistantPanelNotificationDirectionUseCase: GetAssistantPanelNotificationDirectionUseCase,
    private val getReferFriendNotificationDirection: GetReferFriendNotificationDirection,
    private val getInvestmentPlansDirectionUseCase: GetInvestmentPlansDirectionUseCase,
    private val getPriceAlertNotificationDirection: GetPriceAlertNotificationDirection,
    private val getIKENotificationDirection: GetIKENotificationDirection,
    private val getTradingNotificationDirectionUseCase: GetTradingNotificationDirectionUseCase,
) : IGetNotificationDirectionUseCase {

    override fun getNotificationDirection(
        notificationRedirect: NotificationRedirect,
    ): Single<NavDirections> = when (notificationRedirect.notificationType) {
        NotificationType.NEWS -> getNewsNotificationDirectionUseCase.getDirection(notificationRedirect)
        NotificationType.WORKFLOWS_MOBILE -> getWorkflowsNotificationDirectionUseCase.getWorkflowsDirection(
            notificationRedirect,
        )

        NotificationType.CO -> getAssistantPanelNotificationDirectionUseCase.resolveDirection(notificationRedirect)

        // Both social types go to one resolver, which tells them apart by type again: a
        // leaderboard goes to the social page, and a profile goes to the investor named by the id.
        NotificationType.SOCIAL_LEADERBOARD, NotificationType.SOCIAL_PROFILE -> getSocialNotificationDirectionUseCase.getSocialDirection(
            notificationRedirect,
        )

        // The sender, beneficiary and plain share-awaits types share one resolver, which sends
        // only REFER_SHARE_AWAITS to the portfolio.
        NotificationType.REFER_SENDER_SHARE_AWAITS,
        NotificationType.REFER_BENEFICIARY_SHARE_AWAITS,
        NotificationType.REFER_SHARE_AWAITS,
        -> getReferFriendNotificationDirection.getReferFriendDirection(notificationRedirect)

        NotificationType.INVESTMENT_PLANS_ALLOCATION_FAIL,
        NotificationType.INVESTMENT_PLANS_REBALANCE_FAIL,
        NotificationType.INVESTMENT_PLANS_WITHDRAWAL_FAIL,
        NotificationType.INVESTMENT_PLANS_WITHDRAWAL_SUCCESS,
        -> getInvestmentPlansDirectionUseCase.getDirection(notificationRedirect)

        NotificationType.PRICE_ALERT ->
            getPriceAlertNotificationDirection.getPriceAlertDirection(notificationRedirect)

        // The redirect's id and name are dropped for IKE notifications, so every one of them leads
        // to the same destination.
        NotificationType.RETIREMENT_IKE -> getIKENotificationDirection.getDirection()

        // Trading, forced trading and deposit notifications all resolve to the same argument-less
        // TradingDirection.
        NotificationType.TRADING,
        NotificationType.TRADING_FORCED,
        NotificationType.DEPO,
        -> getTradingNotificationDirectionUseCase.getTradingDirection()
    }
}
