/*
 * Contract for two BalanceSummary streams, one person summary and one balance summary.
 */
package com.pelvonex.statusBar.data.balanceSummary.dataProvider

import com.pelvonex.statusBarCommon.domain.BalanceSummary

import io.reactivex.rxjava3.core.Flowable

interface IBalanceSummaryDataProvider {
	val personSummaryFlowable: Flowable<BalanceSummary>
	val balanceSummaryFlowable: Flowable<BalanceSummary>
}
