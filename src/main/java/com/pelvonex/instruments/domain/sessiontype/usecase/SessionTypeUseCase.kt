/*
 * Streams an instrument's plain session type from the repository and maps single session values
 * onto trading rules. Each of the three checks matches exactly one value.
 */
package com.pelvonex.instruments.domain.sessiontype.usecase

import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.data.sessiontype.ISessionTypeRepository
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Streams the plain session type of an instrument and classifies session values.
 */
class SessionTypeUseCase @Inject constructor(
    private val repository: ISessionTypeRepository
) : ISessionTypeUseCase {

    /**
     * Keeps only the plain session type from each emission and drops the lobby-aware one.
     */
    override fun observeSessionType(instrumentId: String): Observable<SessionType> =
        repository.observeSession(instrumentId).map { it.sessionType }

    /**
     * Only CLOSED counts as close-only; UNKNOWN and LOBBY count as none of close-only, auction or
     * trading.
     */
    override fun isCloseOnlySession(sessionType: SessionType): Boolean = sessionType == SessionType.CLOSED

    override fun isAuctionSession(sessionType: SessionType): Boolean = sessionType == SessionType.PRE_OPEN

    override fun isTradingSession(sessionType: SessionType): Boolean = sessionType == SessionType.OPEN
}
