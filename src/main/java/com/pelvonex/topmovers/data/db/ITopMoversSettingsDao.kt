/*
 * Room access to each account's stored top movers category, read once or observed, and saved with
 * overwrite on conflict.
 */
package com.pelvonex.topmovers.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface ITopMoversSettingsDao {

    @Query("SELECT * FROM TopMoversSettings WHERE accountId = :accountId")
    fun getSettings(accountId: String): Single<TopMoversSettings>

    /**
     * Room re-emits on this stream whenever the table changes.
     */
    @Query("SELECT * FROM TopMoversSettings WHERE accountId = :accountId")
    fun observeSettings(accountId: String): Observable<TopMoversSettings>

    /**
     * Because accountId is the primary key, saving again for an account replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSettings(entity: TopMoversSettings): Completable
}
