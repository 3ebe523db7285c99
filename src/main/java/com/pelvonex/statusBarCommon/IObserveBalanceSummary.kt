/*
 * Declares the contract for streaming balance summaries: data, reconnecting or error.
 */
package com.pelvonex.statusBarCommon

import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Observable

interface IObserveBalanceSummary {
    operator fun invoke(): Observable<BalanceSummary>
}
