/*
 * Supplies balance summaries as Flowables in two variants, plain and feature-based;
 * ObserveFeatureBasedBalanceSummary picks between them.
 */
package com.pelvonex.statusBar.domain.repository

import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Flowable

interface IBalanceSummaryRepository {

    fun observeBalanceSummary(): Flowable<BalanceSummary>
    fun observeFeatureBasedBalanceSummary(): Flowable<BalanceSummary>
}
