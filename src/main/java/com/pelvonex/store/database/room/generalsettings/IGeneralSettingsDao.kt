/*
 * Room DAO for the per-person settings row. It offers a live query, an insert that replaces the
 * existing row and an emptiness check.
 */
package com.pelvonex.store.database.room.generalsettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IGeneralSettingsDao {
    /**
     * Room re-runs this query whenever the GeneralSettings table changes. If the person has no
     * row, it emits nothing.
     */
    @Query("SELECT * FROM GeneralSettings WHERE personId = :personId")
    fun observeGeneralSettings(personId: String): Observable<GeneralSettings>

    /**
     * REPLACE deletes any row with the same personId before inserting, so saving a second time
     * overwrites the first row.
     */
    @Insert(onConflict = REPLACE)
    fun saveGeneralSettings(generalSettings: GeneralSettings): Completable

    /**
     * Emits true when no settings are stored for the person.
     */
    @Query("SELECT (SELECT COUNT(*) FROM GeneralSettings WHERE personId == :personId) == 0")
    fun loadGeneralSettings(personId: String): Single<Boolean>
}
