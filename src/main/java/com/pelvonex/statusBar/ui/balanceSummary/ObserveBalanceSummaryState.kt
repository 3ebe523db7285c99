/*
 * Maps each balance summary from the injected source to a BalanceSummaryState, then drops any
 * state equal to the previous one, so subscribers see only changes.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ObserveBalanceSummaryState @Inject constructor(
    private val observeBalanceSummary: IObserveBalanceSummary,
    private val balanceSummaryStateMapper: BalanceSummaryStateMapper
) : IObserveBalanceSummaryState {

    override fun invoke(): Observable<BalanceSummaryState> =
        observeBalanceSummary()
            .map(balanceSummaryStateMapper::map)
            .distinctUntilChanged()
}
