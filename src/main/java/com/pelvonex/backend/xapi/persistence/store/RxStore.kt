/*
 * Wires a cache, an API loader, a DB loader and a DB syncer into one keyed reactive store. Each
 * get call pushes a command into a relay when its result is subscribed to. Commands are observed
 * on the main scheduler and run one at a time by the command executor, while each command also
 * restarts the DB sync trigger. Callers read results through factories that watch the shared
 * cache. stop disposes every subscription before clearing that cache.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.persistence.store.api.ApiLoader
import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.backend.xapi.persistence.store.db.DbLoader
import com.pelvonex.backend.xapi.persistence.store.db.DbSyncer
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class RxStore<K, V : IHasKeyAndTimestamp<K>>(
    apiSnapshotProvider: (Collection<K>) -> Maybe<Collection<V>>,
    dbSnapshotProvider: (Collection<K>) -> Maybe<Collection<V>> = { Maybe.empty() },
    apiUpdatesProvider: (Collection<K>) -> Flowable<V> = { Flowable.never() },
    apiDeletesProvider: (Collection<K>) -> Flowable<V> = { Flowable.never() },
    dbInsertProvider: (Collection<V>) -> Completable = { Completable.complete() },
    dbDeleteAllProvider: () -> Completable = { Completable.complete() },
    expirationTime: Long,
    private val logTag: String,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : IRxStore<K, V> {

    companion object {
        val THROTTLE_UNIT: TimeUnit = TimeUnit.MILLISECONDS
    }

    // Holds the three long-lived subscriptions made in init; stop clears it.
    private val bag = CompositeDisposableWithLeakDetector(
        "RxStore::bag",
        3,
        logger = logger
    )

    // Holds the background getAll subscription started by startSynchronizing, which clears it
    // first, so at most one such refresh runs.
    private val syncBag = CompositeDisposableWithLeakDetector(
        "RxStore::syncBag",
        1,
        logger = logger
    )

    private val cache = RxCache<K, V>(
        expiredPredicate = expirationTime,
        logTag = logTag,
        logger = logger
    )
    private val apiLoader = ApiLoader(
        cache = cache,
        snapshotProvider = apiSnapshotProvider,
        updatesProvider = apiUpdatesProvider,
        deletesProvider = apiDeletesProvider,
        schedulersFacade = schedulersFacade,
        logTag = logTag
    )

    private val dbLoader = DbLoader(
        cache = cache,
        provider = dbSnapshotProvider,
        schedulersFacade = schedulersFacade,
        logTag = logTag,
        logger = logger
    )

    private val dbSyncer = DbSyncer(
        cache = cache,
        dbInsertProvider = dbInsertProvider,
        dbDeleteAllProvider = dbDeleteAllProvider,
    )

    // Property initializers and init run in declaration order, so relay, commands and
    // commandExecutor must stay declared above init.
    private val relay: BehaviorRelay<Cmd<K>> = BehaviorRelay.create()

    // hide keeps subscribers from casting back to the relay, and observeOn moves all command
    // handling onto the main scheduler.
    private val commands: Observable<Cmd<K>> = relay
        .hide()
        .observeOn(schedulersFacade.getMainScheduler())


    private val commandExecutor = CommandExecutor(
        apiLoader = apiLoader,
        dbLoader = dbLoader,
        logTag = logTag
    )
    private val getAllFactory = GetAllObservableFactory<K, V>(
        rxCache = cache,
        apiLoader = apiLoader
    )
    private val getByKeysFactory = GetByKeysObservableFactory<K, V>(
        rxCache = cache,
        apiLoader = apiLoader
    )
    private val getByKeyFactory = GetByKeyObservableFactory<K, V>(
        rxCache = cache,
        apiLoader = apiLoader
    )

    init {
        // concatMapCompletable runs commands in arrival order, starting the next only after the
        // previous one completes.
        commands
            .concatMapCompletable { commandExecutor.execute(it) }
            .subscribeBy(onError = logger::logWarningException)
            .addTo(bag)

        // switchMapCompletable drops an unfinished sync trigger as soon as a newer command
        // arrives.
        commands
            .switchMapCompletable { dbSyncer.triggerSync() }
            .subscribeBy(onError = logger::logWarningException)
            .addTo(bag)

        // Started once, independent of commands.
        dbSyncer
            .sync()
            .subscribeBy(onError = logger::logWarningException)
            .addTo(bag)
    }

    private fun disposeBagAndClearSync() {
        bag.clear()
        clearSyncBag()
    }

    private fun emptyCollection(): Collection<V> = emptyList<V>()

    private fun startSynchronizing() {
        clearSyncBag()
        // Values are discarded; subscribing matters only because it sends a command through
        // getAll's doOnSubscribe.
        getAll().ignoreElements()
            .subscribeOnIo(schedulersFacade, logger, { logger.logWarningWithMessage(it, logTag) })
            .addTo(syncBag)
    }

    private fun clearSyncBag() {
        syncBag.clear()
    }

    override fun stop(): Completable {
        // Subscriptions are disposed before the cache is cleared, so no command can write into the
        // cache during or after clearing.
        return Completable.fromAction { disposeBagAndClearSync() }
            .andThen(cache.clear())
    }

    override fun getAll(): Observable<Collection<V>> {
        return getAllFactory.create()
            .doOnSubscribe { relay.accept(Cmd<K>()) }
    }

    override fun getByKey(key: K): Observable<V> {
        return getByKeyFactory.create(key)
            .doOnSubscribe { relay.accept(Cmd(keys = listOf(key))) }
    }

    override fun getByKeys(keys: Collection<K>): Observable<Collection<V>> {
        // keys carrying the "0__0" marker are never requested through a command
        val cmdKeys = keys.filterNot {
            it is String && it.contains("0__0", ignoreCase = true)
        }
        // Empty input, or input where every key is filtered, emits one empty collection and sends
        // no command; for example listOf("a0__0b") emits an empty list. Otherwise the factory
        // still receives all keys, including filtered ones.
        return if (cmdKeys.isEmpty()) {
            Observable.fromCallable { emptyCollection() }
        } else {
            getByKeysFactory.create(keys)
                .doOnSubscribe { relay.accept(Cmd(keys = cmdKeys)) }
        }
    }

    override fun refreshAll(): Completable {
        // firstOrError completes on the first emitted collection and errors if getAll completes
        // without emitting; subscribing first starts a background getAll, so two commands are
        // sent.
        return getAll()
            .firstOrError()
            .ignoreElement()
            .doOnSubscribe { startSynchronizing() }
    }

    internal fun syncApi(): Completable {
        // Goes straight to the API loader, bypassing the command relay and the DB sync trigger.
        return apiLoader.refreshCache()
    }
}
