package com.pelvonex.xmobile2.data.instruments.hot.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The hot-instrument filters stored per account.
 */
@Dao
interface IHotInstrumentsSettingsDao {

    /**
     * Emits again whenever the table changes; an account with no row gets an empty list.
     */
    @Query("SELECT * FROM HotInstrumentsSettings WHERE accountId = :accountId")
    fun observeSettings(accountId: String): Observable<List<HotInstrumentsSettingsRoom>>

    /**
     * accountId is the primary key, so saving an existing account overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSettings(entity: HotInstrumentsSettingsRoom): Completable
}
