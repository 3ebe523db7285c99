/*
 * Room DAO for SearchInstruments rows, where every lookup and delete is scoped by accountId plus
 * either fragmentType or the `index` column; Room generates the implementation.
 */
package com.pelvonex.store.database.room.searchinstruments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ISearchInstrumentsDao {

    @Query("SELECT * FROM SearchInstruments WHERE fragmentType = :fragmentType AND accountId = :accountId")
    fun findByFragmentType(fragmentType: String, accountId: String): Single<SearchInstruments>

    @Query("DELETE FROM SearchInstruments WHERE fragmentType = :fragmentType AND accountId = :accountId")
    fun deleteByFragmentType(fragmentType: String, accountId: String): Completable

    /**
     * `index` is backtick-quoted because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM SearchInstruments WHERE `index` = :fragmentIndex AND accountId = :accountId")
    fun findByFragmentIndex(fragmentIndex: Int, accountId: String): Single<SearchInstruments>

    /**
     * REPLACE deletes any row with a conflicting key and inserts this one, so insert also acts as
     * an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchInstruments: SearchInstruments): Completable
}
