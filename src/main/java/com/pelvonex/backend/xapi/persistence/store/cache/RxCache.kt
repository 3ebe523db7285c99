/*
 * Keeps keyed entities in memory as immutable CacheState snapshots pushed through a BehaviorRelay,
 * so each write builds a new map and observers get the latest snapshot on subscribe and every
 * later one. Public writes and queries wrap private *Now helpers in Completable or Single via
 * fromAction or fromCallable, so nothing runs until subscription. Entries age by write time
 * against expiredPredicate in milliseconds.
 */
package com.pelvonex.backend.xapi.persistence.store.cache

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.ext.valueOrNull
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Thread-safe, memory-only cache of keyed entities.
 * */
class RxCache<K, V : IHasKeyAndTimestamp<K>>(
    private val expiredPredicate: Long,
    private val logTag: String,
    private val logger: ILogger
) {
	/**
	 * Starts with no value, so currentEntities returns null and observers see nothing until the
	 * first write.
	 */
	private val stateRelay = BehaviorRelay.create<CacheState<K, V>>()

	/**
	 * Only isStaleNow reads this; while it stays 0 it counts as expired for any realistic
	 * expiredPredicate.
	 */
	private var dbNoKeyTimestamp: Long = 0

	// merges with existing entries instead of replacing - newer entries win based on timestamp
	private fun storeEntities(entities: Collection<V>, skipExisting: Boolean): Completable =
		Completable.fromAction { mergeEntities(entities, skipExisting) }

	/**
	 * An incoming entity is dropped if skipExisting is set and its key is cached, or if the cached
	 * write time is strictly greater. For example, with a cached time of 200, an incoming 150 is
	 * dropped but an incoming 200 replaces it.
	 */
	private fun mergeEntities(entities: Collection<V>, skipExisting: Boolean) {
		synchronized(this) {
			val current = currentEntities() ?: emptyMap()
			val newEntities = entities
				.filter { !(skipExisting && it.key in current) }
				.filter { !isCachedNewer(current[it.key]?.cacheWriteTimestamp, it.timestamp) }
			val newWrapped = newEntities.map { wrapEntry(it, it.timestamp) }
			stateRelay.accept(CacheState(entities = current + newWrapped))
		}
	}

	private fun evictKeys(keys: Collection<K>): Completable =
		Completable.fromAction { evictKeysNow(keys) }

	private fun evictKeysNow(keys: Collection<K>) {
		// Rebuilds the map without the given keys; an empty cache still emits a new empty
		// snapshot.
		val current = currentEntities()
			?.filter { it.key !in keys }
			?: emptyMap()

		stateRelay.accept(CacheState(entities = current))
	}

	private fun replaceEntitiesNow(entities: Collection<V>) {
		synchronized(this) {
			// The new map comes from the input alone; with duplicate keys, the last entity in the
			// collection wins.
			val wrapped = entities.map {
				wrapEntry(it, it.timestamp)
			}.toMap()

			stateRelay.accept(CacheState(entities = wrapped))
		}
	}

	private fun wrapEntry(entity: V, timestamp: Long): Pair<K, CacheWrapper<K, V>> =
		entity.key to CacheWrapper(key = entity.key, entity = entity, cacheWriteTimestamp = timestamp)

	private fun clearNow() {
		synchronized(this) {
			stateRelay.accept(CacheState())
		}
	}

	private fun currentEntities(): Map<K, CacheWrapper<K, V>>? = stateRelay.value?.entities

	private fun excludeCachedKeysNow(keys: Collection<K>): Collection<K> = synchronized(this) {
		// With no snapshot yet, every requested key counts as missing.
		val current = currentEntities() ?: return keys
		val currentKeys = current.map { it.key }
		keys.filter { it !in currentKeys }
	}

	private fun collectMissingOrExpiredKeys(keys: Collection<K>): Collection<K> =
		synchronized(this) {
			val current = currentEntities() ?: return keys

			val cachedKeys = current.map { it.key }
			val notCached = keys.filter { it !in cachedKeys }

			// Expired keys are taken from the whole cache, not just the requested ones. For
			// example, asking for [A, B] with A fresh, B absent and C expired yields [B, C].
			val expiredKeys = current.filter { isExpired(it.value.cacheWriteTimestamp) }.keys

			(notCached + expiredKeys).distinct()
		}

	private fun isAllExpired(entries: Set<Map.Entry<K, CacheWrapper<K, V>>>): Boolean =
		when {
			// Only the oldest timestamp is tested, so a single expired entry makes this true; an
			// empty set also counts as expired.
			entries.isEmpty() -> true
			else -> entries.minOf { it.value.entity.timestamp }.let { isExpired(it) }
		}

	private fun isCachedNewer(timestamp: Long?, other: Long) = (timestamp != null) && (timestamp > other)

	private fun isEmptyNow(): Boolean = synchronized(this) { currentEntities()?.isEmpty() ?: true }

	/**
	 * The check is strictly greater: with expiredPredicate 60000, an entry written 60000 ms ago is
	 * still fresh.
	 */
	private fun isExpired(time: Long) = (System.currentTimeMillis() - time) > expiredPredicate

	private fun isStaleNow(): Boolean = synchronized(this) {
		currentEntities()?.let {
			isAllExpired(it.entries) && isExpired(dbNoKeyTimestamp)
		} ?: true
	}

	fun putEntity(entity: V): Completable = storeEntities(listOf(entity), false)

	fun putEntities(entities: Collection<V>): Completable = storeEntities(entities, false)

	/**
	 * Stores entities only if keys are not already present.
	 */
	fun putNewEntities(entities: Collection<V>): Completable = storeEntities(entities, true)

	fun evictKey(key: K): Completable = evictKeys(listOf(key))

	// authoritative replacement - overwrites everything
	fun replaceEntities(entities: Collection<V>): Completable =
		Completable.fromAction { replaceEntitiesNow(entities) }

	fun setDbNoKeyTimestamp(dbNoKeyTimestamp: Long) {
		this.dbNoKeyTimestamp = dbNoKeyTimestamp
	}

	fun initializeEntities(entities: Collection<V>): Completable = synchronized(this) {
		val current = currentEntities()
		// Replaces only when there is no snapshot or an empty one; otherwise completes without
		// writing.
		if (current?.isEmpty() != false) replaceEntities(entities) else Completable.complete()
	}

	fun clear(): Completable = Completable.fromAction { clearNow() }

	fun observeAll(): Observable<Collection<V>> = stateRelay
		.map { it.entities.values.map { v -> v.entity } }

	fun observe(key: K): Observable<V> = stateRelay
		.filter { it.entities.containsKey(key) }
		.map { it.entities.getValue(key).entity }

	fun observeKeys(keys: Collection<K>): Observable<Collection<V>> {
		if (keys.isEmpty()) {
			logger.logInfo("RxCache get(keys: Collection<K>) empty keys")
			return Observable.empty()
		} else {
			return stateRelay
				.map { state ->
					state.entities.filterKeys { it in keys }.values.map { it.entity }
				}
				.filter { it.isNotEmpty() }
				.map { it }
		}
	}

	fun excludeCachedKeys(keys: Collection<K>): Single<Collection<K>> =
		Single.fromCallable { excludeCachedKeysNow(keys) }

	fun getMissingOrExpiredKeys(keys: Collection<K>): Single<Collection<K>> =
		Single.fromCallable { collectMissingOrExpiredKeys(keys) }

	fun isEmpty(): Single<Boolean> = Single.fromCallable { isEmptyNow() }

	fun isStale(): Single<Boolean> = Single.fromCallable { isStaleNow() }
}
