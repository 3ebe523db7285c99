/*
 * Observes an instrument's SessionType and classifies a SessionType as close-only, auction or
 * trading.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.sessiontype.model.SessionType

import io.reactivex.rxjava3.core.Observable

interface ISessionTypeUseCase {

    fun observeSessionType(instrumentId: String): Observable<SessionType>

    /**
     * The classifiers are synchronous checks on a given value, unlike observeSessionType.
     */
    fun isCloseOnlySession(sessionType: SessionType): Boolean

    fun isAuctionSession(sessionType: SessionType): Boolean

    fun isTradingSession(sessionType: SessionType): Boolean

}
