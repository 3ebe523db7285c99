/*
 * Declares a holder that exposes backend stores as streams, where each observe method emits the
 * store interface named in its return type; for example, observeErrors emits IOpenPositionStore.
 * Alongside these sit a synchronous readiness check and Completable operations that clear or reset
 * stores, either globally or for one account id.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.balance.ITotalBalanceStore
import com.pelvonex.backend.xapi.persistence.closeprice.IClosePriceStore
import com.pelvonex.backend.xapi.persistence.crmdata.ICrmDataStore
import com.pelvonex.backend.xapi.persistence.instrument.IInstrumentStore
import com.pelvonex.backend.xapi.persistence.instrument.InstrumentStore
import com.pelvonex.backend.xapi.persistence.openposition.IOpenPositionStore
import com.pelvonex.backend.xapi.persistence.pendingorder.IPendingOrderStore
import com.pelvonex.backend.xapi.persistence.profit.IProfitStore
import com.pelvonex.backend.xapi.persistence.sessiontype.ISessionTypeStore
import com.pelvonex.backend.xapi.persistence.steprules.IStepRuleStore
import com.pelvonex.backend.xapi.persistence.tick.ITickStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IStoresHolder {

    fun observeUpdates(): Observable<ITickStore>

    fun observeStores(): Observable<IInstrumentStore>

    fun observeErrors(): Observable<IOpenPositionStore>

    fun observePending(): Observable<ICrmDataStore>

    fun observeSyncState(): Observable<IStepRuleStore>

    fun observeLoaded(): Observable<ISessionTypeStore>

    fun observeRemote(): Observable<ITotalBalanceStore>

    fun observeLocal(): Observable<IPendingOrderStore>

    fun observeCached(): Observable<IProfitStore>

    fun observeAccountStores(): Observable<IClosePriceStore>

    /**
     * The only synchronous member; every other member returns an Observable or a Completable.
     */
    fun isReady(): Boolean

    fun clearAll(): Completable

    fun resetAll(): Completable

    /**
     * The only operation scoped to one account; clearAll and resetAll take no arguments.
     */
    fun clearAccount(accountId: String): Completable

}
