/*
 * Holds refresh requests and turns a pending one into a refresh signal only when
 * refreshIfRequested is called. As a singleton, every injection point shares the same pending flag
 * and signal stream.
 */
package com.pelvonex.statusBar.data.balanceSummary.repository

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class BalanceSummaryRefreshController @Inject constructor() : IBalanceSummaryRefreshController {

    /**
     * A BehaviorRelay replays its latest value, so each new subscriber of observeRefresh gets a
     * Unit signal at once.
     */
    private val refreshRelay = BehaviorRelay.createDefault(Unit)

    private val requestRelay = BehaviorRelay.createDefault(false)

    override fun refreshIfRequested() {
        // Example: two requestRefresh calls followed by two refreshIfRequested calls give one
        // signal, because the flag is cleared after the first.
        if (requestRelay.value == true) {
            refreshRelay.accept(Unit)
            requestRelay.accept(false)
        }
    }

    override fun observeRefresh(): Observable<Unit> =
            refreshRelay

    override fun requestRefresh() {
        requestRelay.accept(true)
    }
}
