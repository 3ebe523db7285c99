/*
 * Lists the notification categories a NotificationRedirect can carry. It has seventeen constants,
 * and their declaration order fixes each ordinal, so reordering them changes ordinal values.
 */
package com.pelvonex.navigationCenter.notification.domain.model

enum class NotificationType {
    NEWS,
    WORKFLOWS_MOBILE,
    SOCIAL_LEADERBOARD,
    SOCIAL_PROFILE,
    CO,
    REFER_SENDER_SHARE_AWAITS,
    REFER_BENEFICIARY_SHARE_AWAITS,
    REFER_SHARE_AWAITS,
    INVESTMENT_PLANS_ALLOCATION_FAIL,
    INVESTMENT_PLANS_REBALANCE_FAIL,
    INVESTMENT_PLANS_WITHDRAWAL_SUCCESS,
    INVESTMENT_PLANS_WITHDRAWAL_FAIL,
    PRICE_ALERT,
    RETIREMENT_IKE,
    TRADING,
    TRADING_FORCED,
    DEPO
}
