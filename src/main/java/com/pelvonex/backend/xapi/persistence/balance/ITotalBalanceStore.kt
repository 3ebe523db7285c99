/*
 * Reactive contract for one total balance: refresh and clear as Completables, values as an
 * Observable stream.
 */
package com.pelvonex.backend.xapi.persistence.balance

import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ITotalBalanceStore {
    fun refresh(): Completable
    fun clear(): Completable
    fun get(): Observable<TotalBalance>
}
