package com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the investment plans (savings portfolio) flow was entered: plainly, from a deeplink without
 * a portfolio, from a notification (about one portfolio, or none), or straight into one
 * portfolio's overview.
 */
sealed interface InvestmentPlansEntry : Parcelable {
    @Parcelize
    data object Blank : InvestmentPlansEntry

    @Parcelize
    data object BlankFromDeeplink : InvestmentPlansEntry

    @Parcelize
    data class Notification(val portfolioId: Int?) : InvestmentPlansEntry

    @Parcelize
    data class Overview(val portfolioId: Int) : InvestmentPlansEntry
}
