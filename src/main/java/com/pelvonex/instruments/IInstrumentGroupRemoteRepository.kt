/*
 * Remote side of instrument groups: observes an account's groups, loads backend data into the
 * database, and syncs.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.instrumentgroup.AccountInstrumentGroups

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IInstrumentGroupRemoteRepository {
    fun observeInstrumentGroups(accountId: String) : Observable<AccountInstrumentGroups>
    /**
     * Callers that omit shouldFilterInstrumentIds get false.
     */
    fun loadDataFromBackendToDB(accountId: String, shouldFilterInstrumentIds: Boolean = false): Completable

    fun syncInstrumentGroups(): Completable
}
