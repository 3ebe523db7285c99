/*
 * Declares the tracking calls for the rebalance flow. Of its thirteen methods, only
 * trackInstrumentInfo (fund id and category) and trackConfirm (portfolio id) take arguments.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.analytics

/**
 * Analytics of the screen, as RebalanceAnalytics sends them.
 */
interface IRebalanceAnalytics {
    fun trackScreen()

    fun trackGoBack()

    fun trackCancel()

    fun trackInstrumentInfo(fundId: String, category: String)

    fun trackOpenVolumeSheet()

    fun trackInstrumentExtend()

    fun trackEditPortfolio()

    fun trackAddFunds()

    fun trackConfirmScreen()

    fun trackContinue()

    fun trackCancelRebalance()

    fun trackConfirm(portfolioId: Int)

    fun trackNotPossible()
}
