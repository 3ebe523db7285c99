package com.pelvonex.backend.xapi.persistence.store.db

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * This relay is top-level, so it is shared by every DbSyncer: triggerSync on one syncer feeds the
 * zip of all of them. Its default value is replayed to each new sync() subscriber. That lets the
 * first throttled cache emission pair with it without any trigger. Further syncs need a new sync()
 * subscription, because firstOrError takes only one pair.
 */
private val relay: BehaviorRelay<Unit> = BehaviorRelay.createDefault(Unit)

/**
 * Reactive syncer for watching when whole db should be synced into db.
 *
 * Main responsibility:
 * - when db whole data sync should be done, then delete all and insert all
 **/
@Suppress("RedundantVisibilityModifier")
public class DbSyncer<K, V : IHasKeyAndTimestamp<K>> constructor(
        /**
         * Reactive cache to check for missing keys and store newly loaded entities.
         **/
        private val cache: RxCache<K, V>,

        /**
         * Syncer does insert action to dao. Should contain just operation inserting entities into db.
         * Default provider returns [Completable.complete].
         **/
        private val dbInsertProvider: (Collection<V>) -> Completable = { Completable.complete() },

        /**
         * Syncer does delete action to dao. Should contain just operation deleting whole table from db.
         * Default provider returns [Completable.complete].
         **/
        private val dbDeleteAllProvider: () -> Completable = { Completable.complete() }) {


    /**
     * Command execution for deleting all from db and inserting given [keys].
     **/
    private fun replaceAll(keys: Collection<V>): Completable = dbDeleteAllProvider().andThen(dbInsertProvider(keys))

    /**
     * Emits signal that sync should be done, through completable. For external use.
     **/
    fun triggerSync(): Completable = Completable.fromAction { relay.accept(Unit) }

    /**
     * Method to check when possible sync action should be done.
     * It relies on triggerSync() and cache changes.
     **/
    fun sync(): Completable = Observables.zip(relay, cache.observeAll().throttleLatest(10, TimeUnit.SECONDS))
            .throttleFirst(3, TimeUnit.SECONDS)
            .map { it.second.toList() }
            .firstOrError()
            .flatMapCompletable { replaceAll(it) }
            .retry()
}
