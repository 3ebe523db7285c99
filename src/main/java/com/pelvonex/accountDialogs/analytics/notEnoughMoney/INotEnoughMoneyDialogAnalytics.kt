/*
 * Tracking calls for opening the not-enough-money dialog, depositing from it, and cancelling it.
 */
package com.pelvonex.accountDialogs.analytics.notEnoughMoney

interface INotEnoughMoneyDialogAnalytics {
    fun trackOpen()
    fun trackDepositMoney()
    fun trackCancel()
}
