/*
 * Turns a command into a Completable load. A command without keys loads everything and one with
 * keys loads only those, each by chaining a database step and then an API step.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.store.api.ApiLoader
import com.pelvonex.backend.xapi.persistence.store.db.DbLoader
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Completable

internal class CommandExecutor<K, V : IHasKeyAndTimestamp<K>>(
    private val apiLoader: ApiLoader<K, V>,
    private val dbLoader: DbLoader<K, V>,
    private val logTag: String,
) {

    // Without keys everything is loaded; otherwise only the given keys, database first, then the API.
    private fun runCommand(cmd: Cmd<K>): Completable = when {
        cmd.keys.isNullOrEmpty() -> loadAll()
        else -> loadKeys(cmd.keys)
    }

    private fun loadAll(): Completable {
        // concatWith subscribes to the API refresh only after the database load completes, so if
        // that load fails the refresh never runs.
        return dbLoader.loadAll()
            .concatWith(apiLoader.refreshIfStale())
    }

    private fun loadKeys(keys: Collection<K>): Completable {
        return dbLoader.loadMissing(keys)
            .concatWith(apiLoader.load(keys))
    }

    fun execute(cmd: Cmd<K>): Completable {
        return runCommand(cmd)
    }

}
