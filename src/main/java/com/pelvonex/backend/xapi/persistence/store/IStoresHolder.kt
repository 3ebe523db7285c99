package com.pelvonex.backend.xapi.persistence.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IStoresHolder {

    fun observeUpdates(): Observable<*>

    fun observeStores(): Observable<*>

    fun observeErrors(): Observable<*>

    fun observePending(): Observable<*>

    fun observeSyncState(): Observable<*>

    fun observeLoaded(): Observable<*>

    fun observeRemote(): Observable<*>

    fun observeLocal(): Observable<*>

    fun observeCached(): Observable<*>

    fun observeAccountStores(): Observable<*>

    /**
     * Answers synchronously, unlike the other members, which return streams or Completables.
     */
    fun isReady(): Boolean

    fun clearAll(): Completable

    fun resetAll(): Completable

    /**
     * Targets one account by id, unlike clearAll and resetAll.
     */
    fun clearAccount(accountId: String): Completable

}
