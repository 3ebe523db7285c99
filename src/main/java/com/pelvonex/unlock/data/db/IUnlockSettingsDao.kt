/*
 * Room DAO for per-person unlock settings, exposed as RxJava types.
 */
package com.pelvonex.unlock.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.pelvonex.unlock.data.db.entity.UnlockSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
internal interface IUnlockSettingsDao {

    /**
     * Clears the settings of every person, not just one.
     */
    @Query("DELETE FROM UnlockSettings")
    fun deleteAll(): Completable

    @Query("SELECT * FROM UnlockSettings WHERE personId = :personId")
    fun observeByPersonId(personId: String): Observable<UnlockSettings>

    /**
     * Runs the same query as observeByPersonId but reads only once; with no matching row the
     * Single fails instead of succeeding.
     */
    @Query("SELECT * FROM UnlockSettings WHERE personId = :personId")
    fun findByPersonId(personId: String): Single<UnlockSettings>

    @Insert(onConflict = REPLACE)
    fun save(entity: UnlockSettings): Completable
}
