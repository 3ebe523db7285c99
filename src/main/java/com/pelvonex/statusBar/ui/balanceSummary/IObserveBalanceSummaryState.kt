/*
 * Declares an invocable source emitting balance header states as an RxJava Observable.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import io.reactivex.rxjava3.core.Observable

interface IObserveBalanceSummaryState {
    operator fun invoke(): Observable<BalanceSummaryState>
}
