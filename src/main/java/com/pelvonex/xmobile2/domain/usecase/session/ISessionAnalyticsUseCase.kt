package com.pelvonex.xmobile2.domain.usecase.session

import io.reactivex.rxjava3.core.Completable

/**
 * Public interface for session analytics operations.
 * Coordinates session state management with analytics tracking.
 */
interface ISessionAnalyticsUseCase {
    /**
     * Tracks app session start with incremented counter.
     */
    fun trackSessionStart(): Completable
}
