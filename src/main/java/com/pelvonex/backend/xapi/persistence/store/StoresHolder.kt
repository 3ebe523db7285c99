/*
 * Keeps one replaceable instance of each of ten account data stores in BehaviorStore holders and
 * exposes each holder as an Observable, so subscribers see the instance currently in use.
 * Switching account follows a fixed order: the live stores are cleared, new instances built for
 * the account id are pushed into the holders, then six of them are refreshed from the XAPI
 * backend. A second path re-runs those six refreshes whenever the backend reports an account
 * balance. The holders are the only shared state, and the fetch and reset steps act on whichever
 * instance each holder has when they are subscribed.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.balance.ITotalBalanceStore
import com.pelvonex.backend.xapi.persistence.balance.TotalBalanceStore
import com.pelvonex.backend.xapi.persistence.closeprice.ClosePriceStore
import com.pelvonex.backend.xapi.persistence.closeprice.IClosePriceStore
import com.pelvonex.backend.xapi.persistence.crmdata.CrmDataStore
import com.pelvonex.backend.xapi.persistence.crmdata.ICrmDataStore
import com.pelvonex.backend.xapi.persistence.instrument.IInstrumentStore
import com.pelvonex.backend.xapi.persistence.instrument.InstrumentStore
import com.pelvonex.backend.xapi.persistence.openposition.IOpenPositionStore
import com.pelvonex.backend.xapi.persistence.openposition.OpenPositionStore
import com.pelvonex.backend.xapi.persistence.pendingorder.IPendingOrderStore
import com.pelvonex.backend.xapi.persistence.pendingorder.PendingOrderStore
import com.pelvonex.backend.xapi.persistence.profit.IProfitStore
import com.pelvonex.backend.xapi.persistence.profit.ProfitStore
import com.pelvonex.backend.xapi.persistence.sessiontype.ISessionTypeStore
import com.pelvonex.backend.xapi.persistence.sessiontype.SessionTypeStore
import com.pelvonex.backend.xapi.persistence.steprules.IStepRuleStore
import com.pelvonex.backend.xapi.persistence.steprules.StepRuleStore
import com.pelvonex.backend.xapi.persistence.tick.ITickStore
import com.pelvonex.backend.xapi.persistence.tick.TickStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.store.database.room.instrument.IInstrumentDao
import com.pelvonex.store.database.room.steprule.StepRuleDaoBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Apart from xapi5 in clearAll, the constructor arguments are not used directly; they are handed
 * to the stores built in createStores.
 */
class StoresHolder(
    private val db: GrandDatabase,
    private val xapi5: IXAPI5,
    private val instrumentDao: IInstrumentDao,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : IStoresHolder {

    /**
     * Each holder starts empty, so getValueOrNull returns null and isReady is false until
     * createStores has pushed an instance; the nine holders below follow the same pattern.
     */
    private val closePriceStore: BehaviorStore<IClosePriceStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val crmDataStore: BehaviorStore<ICrmDataStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val instrumentStore: BehaviorStore<IInstrumentStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val openPositionStore: BehaviorStore<IOpenPositionStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val pendingOrderStore: BehaviorStore<IPendingOrderStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val profitStore: BehaviorStore<IProfitStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val sessionTypeStore: BehaviorStore<ISessionTypeStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val stepRuleStore: BehaviorStore<IStepRuleStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val tickStore: BehaviorStore<ITickStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val totalBalanceStore: BehaviorStore<ITotalBalanceStore> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    /**
     * Any error is logged as a warning, with a TimeoutException replaced by the supplied
     * exception, and then turned into normal completion, so the caller never sees the failure.
     * Example: with timeoutSec 5, a refresh that would take 7 seconds is cut off at 5, logged as
     * the given exception, and counts as done.
     */
    private fun Completable.withTimeout(
        timeoutSec: Long,
        timeoutException: Exception
    ) : Completable {
        return timeout(timeoutSec, TimeUnit.SECONDS).doOnError { throwable ->
            logger.logWarningException(
                if (throwable is TimeoutException) {
                    timeoutException
                } else {
                    throwable
                }
            )
        }.onErrorComplete()
    }

    /**
     * Because the work sits in fromAction, the stores are built when the Completable is
     * subscribed, not when this method is called. Each accept replaces the holder's previous
     * instance. The close price, profit and tick stores are built without the account id.
     */
    private fun createStores(accountId: String): Completable {
        return Completable.fromAction {
            closePriceStore.accept(ClosePriceStore(xapi5, schedulersFacade, logger))
            crmDataStore.accept(CrmDataStore(accountId, xapi5, schedulersFacade, logger))
            instrumentStore.accept(
                InstrumentStore(accountId, instrumentDao, xapi5, schedulersFacade, logger)
            )
            openPositionStore.accept(OpenPositionStore(accountId, xapi5, schedulersFacade, logger))
            pendingOrderStore.accept(PendingOrderStore(accountId, xapi5, schedulersFacade, logger))
            profitStore.accept(ProfitStore(xapi5, schedulersFacade, logger))
            sessionTypeStore.accept(SessionTypeStore(accountId, xapi5, schedulersFacade, logger))
            stepRuleStore.accept(
                StepRuleStore(StepRuleDaoBackground(db, schedulersFacade), xapi5, schedulersFacade, logger)
            )
            tickStore.accept(TickStore(xapi5, schedulersFacade, logger))
            totalBalanceStore.accept(TotalBalanceStore(accountId, xapi5, schedulersFacade, logger))
        }
    }

    /**
     * Runs six refreshes at once and completes only when all of them finish; Completable.merge
     * fails at the first error and disposes the rest. The close price, instrument, step rule and
     * tick stores are not refreshed here. firstOrError takes the first store instance the holder
     * emits to this subscription.
     */
    private fun fetchDataForStores(skipOptionalElements: Boolean = false): Completable {
        return Completable.merge(
            listOf(
                crmDataStore.firstOrError()
                    .flatMapCompletable { it.refresh() },

                openPositionStore.firstOrError()
                    .flatMapCompletable { it.refresh() },

                pendingOrderStore.firstOrError()
                    .flatMapCompletable { it.refresh() },

                profitStore.firstOrError()
                    .flatMapCompletable { it.refresh() },

                sessionTypeStore.firstOrError()
                    .flatMapCompletable { it.refresh() },

                // The total balance gets at most 5 seconds here; a timeout is logged and ignored
                totalBalanceStore.firstOrError()
                    .flatMapCompletable { it.refresh().run {
                        // Only the clearAccount path passes true. On any other call, an error from
                        // the total balance refresh fails the whole merge.
                        if (skipOptionalElements) {
                            withTimeout(5, TotalBalanceTimeout())
                        } else {
                            this
                        }
                    } }
            )
        )

    }

    /**
     * Emits the close price store instance held, including replacements pushed by createStores;
     * each observe method below does the same for its own holder.
     */
    override fun observeAccountStores(): Observable<IClosePriceStore> {
        return closePriceStore
    }

    override fun observeStores(): Observable<IInstrumentStore> {
        return instrumentStore
    }

    /**
     * Checks only that the CRM data holder has an instance, meaning createStores has run at least
     * once; it does not wait for any refresh.
     */
    override fun isReady(): Boolean {
        return crmDataStore.hasValue()
    }

    /**
     * resetAll clears the previous account's stores before createStores replaces them, and the
     * fetch must come last so firstOrError picks up the new instances. With andThen, a failed
     * clear stops the chain before any new store is built.
     */
    override fun clearAccount(accountId: String) : Completable{
        return resetAll()
            .andThen(createStores(accountId))
            .andThen(fetchDataForStores(true))
    }

    /**
     * Logged in place of the TimeoutException when the total balance refresh runs past its limit,
     * so the log shows which refresh timed out.
     */
    private class TotalBalanceTimeout : Exception()

    /**
     * Each balance the backend emits starts a full fetchDataForStores with no timeout;
     * flatMapCompletable lets these overlap, and an error in any of them ends the returned
     * Completable.
     */
    override fun clearAll(): Completable {
        return xapi5.observeAccountBalance()
            .flatMapCompletable { fetchDataForStores() }
    }

    override fun observeErrors(): Observable<IOpenPositionStore> {
        return openPositionStore
    }

    override fun observeLoaded(): Observable<ISessionTypeStore> {
        return sessionTypeStore
    }

    override fun observeLocal(): Observable<IPendingOrderStore> {
        return pendingOrderStore
    }

    override fun observePending(): Observable<ICrmDataStore> {
        return crmDataStore
    }

    override fun observeCached(): Observable<IProfitStore> {
        return profitStore
    }

    override fun observeSyncState(): Observable<IStepRuleStore> {
        return stepRuleStore
    }

    /**
     * listOfNotNull drops holders that have no instance yet. Before the first createStores the
     * list is empty and an already-completed Completable is returned; otherwise all clear calls
     * run at once and the result completes when every one of them has.
     */
    override fun resetAll(): Completable {
        return listOfNotNull(
            closePriceStore.getValueOrNull()?.clear(),
            crmDataStore.getValueOrNull()?.clear(),
            instrumentStore.getValueOrNull()?.clear(),
            openPositionStore.getValueOrNull()?.clear(),
            pendingOrderStore.getValueOrNull()?.clear(),
            profitStore.getValueOrNull()?.clear(),
            sessionTypeStore.getValueOrNull()?.clear(),
            stepRuleStore.getValueOrNull()?.clear(),
            tickStore.getValueOrNull()?.clear(),
            totalBalanceStore.getValueOrNull()?.clear()
        ).let { list ->
            if (list.isEmpty()) {
                Completable.complete()
            } else {
                Completable.merge(list)
            }
        }
    }

    override fun observeRemote(): Observable<ITotalBalanceStore> {
        return totalBalanceStore
    }

    override fun observeUpdates(): Observable<ITickStore> {
        return tickStore
    }
}
