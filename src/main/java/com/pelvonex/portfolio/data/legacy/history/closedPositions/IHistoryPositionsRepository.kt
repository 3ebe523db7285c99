/*
 * Declares reactive lookups of closed positions: by id, and for a from–to date range as a raw
 * result, a page or a summary, narrowed by ClosedPositionSymbols where given. It also inherits the
 * members of IAccountScopedCachingRepository.
 */
package com.pelvonex.portfolio.data.legacy.history.closedPositions

import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.ClosedPositionSymbols
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository

import io.reactivex.rxjava3.core.Single

import java.util.Date

interface IHistoryPositionsRepository : IAccountScopedCachingRepository {

    fun getHistoryPositionById(historyPositionId: String): Single<HistoryPosition>

    /**
     * Emits an untyped Single, so the payload type is not checked for callers.
     */
    fun getClosedPositionsInRange(from: Date, to: Date): Single<*>

    fun getPagedClosedPositions(
        from: Date,
        to: Date,
        pageSize: Int,
        pageOffset: Int,
        closedPositionsSymbols: ClosedPositionSymbols
    ): Single<List<HistoryPosition>>

    fun getClosedPositions(
        from: Date,
        to: Date,
        closedPositionsSymbols: ClosedPositionSymbols
    ): Single<Summary>
}
