/*
 * Streams the balance summary to the status bar, restarting the feature-based source on every
 * refresh signal. Errors are turned into BalanceSummary.Error instead of ending the stream.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController
import com.pelvonex.statusBar.error.BalanceSummaryException
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryPerformanceCounter
import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class ObserveBalanceSummary @Inject constructor(
    private val observeFeatureBasedBalanceSummary: ObserveFeatureBasedBalanceSummary,
    private val balanceSummaryPerformanceCounter: BalanceSummaryPerformanceCounter,
    private val balanceSummaryRefreshController: IBalanceSummaryRefreshController,
    private val logger: ILogger
) : IObserveBalanceSummary {
    override fun invoke() = balanceSummaryRefreshController.observeRefresh()
        .switchMap {
            // switchMap drops the previous source when a new refresh arrives. Every notification,
            // errors included, reaches the performance counter first. The inner fallback then
            // stops a failing source from terminating the outer refresh stream.
            observeFeatureBasedBalanceSummary.observe()
                .doOnEach(balanceSummaryPerformanceCounter::onBalanceNotification)
                .returnFallbackOnError()
        }
        .doOnSubscribe { balanceSummaryRefreshController.refreshIfRequested() }
        .returnFallbackOnError()

    /**
     * On error, logs a BalanceSummaryException under ONE_APP, calls requestRefresh and emits
     * Error, after which that stream completes.
     */
    private fun Observable<BalanceSummary>.returnFallbackOnError(): Observable<BalanceSummary> =
        onErrorReturn {
            logger.logFeatureError(
                BalanceSummaryException(it),
                FeatureKey.ONE_APP
            )
            balanceSummaryRefreshController.requestRefresh()
            BalanceSummary.Error
        }
}
