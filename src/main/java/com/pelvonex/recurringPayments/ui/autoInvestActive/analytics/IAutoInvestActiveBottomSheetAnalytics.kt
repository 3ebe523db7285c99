/*
 * Single-method contract the active auto-invest sheet calls to report its screen view.
 */
package com.pelvonex.recurringPayments.ui.autoInvestActive.analytics

interface IAutoInvestActiveBottomSheetAnalytics {

    fun trackScreenView()

}
