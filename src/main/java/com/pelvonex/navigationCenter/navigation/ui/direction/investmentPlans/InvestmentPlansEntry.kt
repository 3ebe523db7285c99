package com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans

/**
 * How the investment plans (savings portfolio) flow was entered: plainly, from a deeplink without
 * a portfolio, from a notification (about one portfolio, or none), or straight into one
 * portfolio's overview.
 */
sealed interface InvestmentPlansEntry {
    data object Blank : InvestmentPlansEntry

    data object BlankFromDeeplink : InvestmentPlansEntry

    data class Notification(val portfolioId: Int?) : InvestmentPlansEntry

    data class Overview(val portfolioId: Int) : InvestmentPlansEntry
}
