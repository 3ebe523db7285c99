package com.pelvonex.settings.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvonex.settings.data.database.entity.AppSettingsElement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IAppSettingsDao {

    /**
     * Fails with Room's EmptyResultSetException while no row has been saved.
     */
    @Query("SELECT * FROM AppSettings LIMIT 1")
    fun getAppSettings(): Single<AppSettingsElement>

    /**
     * Emits again whenever the table changes; nothing while no row exists.
     */
    @Query("SELECT * FROM AppSettings LIMIT 1")
    fun observeAppSettings(): Observable<AppSettingsElement>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppSettings(appSettings: AppSettingsElement): Completable
}
