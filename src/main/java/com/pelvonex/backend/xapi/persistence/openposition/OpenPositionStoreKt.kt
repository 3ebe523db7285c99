/*
 * Extension operators that turn Trade streams into OpenPosition streams for one account, keeping
 * only trades that pass isOpen.
 */
package com.pelvonex.backend.xapi.persistence.openposition

import com.pelvonex.backend.xapi.ext.isDeleted
import com.pelvonex.backend.xapi.ext.isModified
import com.pelvonex.backend.xapi.ext.isOpen
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Filters to open trades before converting, so an empty or all-closed list yields an empty list.
 */
internal fun Single<List<Trade>>.getOpenPositions(accountId: String) : Single<List<OpenPosition>> {
    return this.map { it.filter { it.isOpen() } }
            .map {
                it.map { OpenPosition.fromTrade(accountId, it) }
            }
}

/**
 * Passes only trades that are both open and modified, tagged with the given account id.
 */
internal fun Observable<Trade>.getUpdateOpenOrderStream(accountId: String) : Observable<OpenPosition> {
    return this.filter { it.isOpen() }
            .filter { it.isModified() }
            .map { OpenPosition.fromTrade(accountId, it) }
}

/**
 * Like the update stream, but keeps open trades flagged as deleted, feeding the store's delete
 * source.
 */
internal fun Observable<Trade>.getDeleteOpenOrderStream(accountId: String) : Observable<OpenPosition> {
    return this.filter { it.isOpen() }
            .filter { it.isDeleted() }
            .map { OpenPosition.fromTrade(accountId, it) }
}
