/*
 * Contract for reporting the first-deposit analytics event as a Completable.
 */
package com.pelvonex.statusBar.domain.usecase.analytics

import io.reactivex.rxjava3.core.Completable

interface IStatusAnalyticsUseCase {

    fun trackFirstDeposit(): Completable
}
