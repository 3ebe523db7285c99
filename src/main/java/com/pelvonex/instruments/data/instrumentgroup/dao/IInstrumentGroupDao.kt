/*
 * Room DAO for instrument group rows, each scoped by accountId. The observe queries re-emit on
 * every table change, while the load queries read once. All inserts use REPLACE, so a row with an
 * existing id overwrites the stored one. Deletes match both id and account, or the account alone.
 */
package com.pelvonex.instruments.data.instrumentgroup.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IInstrumentGroupDao {

    @Query("SELECT * FROM instrument_groups WHERE accountId=:accountId")
    fun observeGroupsByAccount(accountId: String): Observable<List<InstrumentGroupRoom>>

    @Query("SELECT * FROM instrument_groups WHERE accountId=:accountId")
    fun loadGroupsByAccount(accountId: String): Single<List<InstrumentGroupRoom>>

    /**
     * With no matching row this stream emits nothing until one appears, so callers taking the
     * first item wait rather than failing.
     */
    @Query("SELECT * FROM instrument_groups WHERE id=:groupId and accountId=:accountId")
    fun observeGroup(groupId: Int, accountId: String): Observable<InstrumentGroupRoom>

    @Query("SELECT * FROM instrument_groups WHERE type=:type and accountId=:accountId")
    fun observeGroupsByType(type: String, accountId: String): Observable<List<InstrumentGroupRoom>>

    @Query("SELECT * FROM instrument_groups")
    fun loadAllGroups(): Single<List<InstrumentGroupRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroup(instrumentGroup: InstrumentGroupRoom): Completable

    /**
     * The Single carries the SQLite row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupReturningId(instrumentGroup: InstrumentGroupRoom): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroups(instrumentGroup: List<InstrumentGroupRoom>): Completable

    /**
     * A missing id deletes nothing and still completes.
     */
    @Query("DELETE FROM instrument_groups WHERE id=:groupId and accountId=:accountId")
    fun deleteGroup(groupId: Int, accountId: String): Completable

    @Query("DELETE FROM instrument_groups WHERE accountId=:accountId")
    fun deleteGroupsByAccount(accountId: String): Completable
}
