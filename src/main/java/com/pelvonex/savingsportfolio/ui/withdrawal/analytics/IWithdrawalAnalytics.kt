/*
 * Declares the withdrawal-screen analytics hooks, one method per screen display or user action;
 * only onInstrumentInfo, onConfirmWithdrawal and onWithdrawAll take arguments, which become event
 * data in WithdrawalAnalytics.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.analytics

interface IWithdrawalAnalytics {

    fun trackWithdrawScreen()

    fun onGoBack()

    fun onOk()

    fun onRefresh()

    fun onInstrumentInfo(fundId: String, category: String)

    fun onOpenVolumeBottomSheet()

    fun onInstrumentExtend()

    fun onWithdrawalInputField()

    fun onBadWithdrawError()

    fun showConfirmWithdrawal()

    fun onConfirmWithdrawal(portfolioId: Int)

    fun onCancelWithdrawal()

    fun showWithdrawalInfo()

    fun onWithdrawAll(enabled: Boolean)

    fun onWithdrawalHelp()

    fun onCashReserveHelp()

    fun onContinueWithdrawal()
}
