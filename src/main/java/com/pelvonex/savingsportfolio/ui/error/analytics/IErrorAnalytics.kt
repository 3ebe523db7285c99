/*
 * Declares the error screen's tracking calls: screen shown and refresh clicked.
 */
package com.pelvonex.savingsportfolio.ui.error.analytics

internal interface IErrorAnalytics {

    fun trackErrorScreen()

    fun trackRefreshClick()

}
