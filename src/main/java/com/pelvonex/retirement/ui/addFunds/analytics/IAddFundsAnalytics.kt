/*
 * Contract for reporting a retirement deposit event from a given source.
 */
package com.pelvonex.retirement.ui.addFunds.analytics

import com.pelvonex.monitoring.analytics.cons.Param

interface IAddFundsAnalytics {
    fun trackDepositRetirementTemp(source: Param.Source)
}
