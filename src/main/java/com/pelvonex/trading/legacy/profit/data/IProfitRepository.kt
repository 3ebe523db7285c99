package com.pelvonex.trading.legacy.profit.data

import com.pelvonex.trading.legacy.profit.domain.model.Profit
import io.reactivex.rxjava3.core.Observable

/**
 * A repository for observing [Profit] data.
 */
interface IProfitRepository {
    /**
     * Observes the [Profit] for all currently open positions.
     *@return An [Observable] stream of *[Profit]* objects
     */
    fun observeAllProfits(): Observable<List<Profit>>

    /**
     * Observes the profit and calculated price for a specific open position.
     *
     * @param positionId The unique identifier of the open position.
     * @return An [Observable] stream of the *[Profit]* object.
     */
    fun observeProfitByPositionId(positionId: Long): Observable<Profit>

    /**
     * Observes the profit and calculated price for a specific list of open positions.
     *
     * @param positionIds The list of unique identifiers of the open position.
     * @return An [Observable] stream of the *[List<Profit>]* object.
     */
    fun observeProfitsByPositionIds(positionIds: List<Long>): Observable<List<Profit>>
}
