/*
 * Helpers that turn raw Trade streams into pending orders for PendingOrderStore.
 */
package com.pelvonex.backend.xapi.persistence.pendingorder

import com.pelvonex.backend.xapi.ext.isModified
import com.pelvonex.backend.xapi.ext.isPendingOrder
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Keeps a trade only if it is a modified pending order whose id is not in the paired list. Order 7
 * paired with [7] is dropped.
 */
internal fun Observable<Pair<Trade, List<Int>>>.getNotDeletedTrades(): Observable<Trade> =
    filter { (trade, deletedIds) -> trade.isPendingOrder() && trade.isModified() && trade.order !in deletedIds }
        .map { (trade) -> trade }

/**
 * Converts the snapshot list. An empty list gives an empty result.
 */
internal fun Single<List<Trade>>.getPendingOrder(accountId: String): Single<List<PendingOrder>> =
    map { it.filter(Trade::isPendingOrder) }
        .map { it.map { trade -> PendingOrder.fromTrade(accountId, trade) } }
