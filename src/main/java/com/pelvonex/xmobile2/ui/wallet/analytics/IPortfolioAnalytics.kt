/*
 * Contract for screen and tab-selection analytics on the portfolio screen.
 */
package com.pelvonex.xmobile2.ui.wallet.analytics

import com.google.android.material.tabs.TabLayout

interface IPortfolioAnalytics {
    fun trackScreen()
    fun onTabSelected(tab: TabLayout.Tab)
}
