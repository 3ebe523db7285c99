/*
 * Room DAO for instrument rows grouped by account. Writes replace rows on primary-key conflict,
 * and reads filter by accountId.
 */
package com.pelvonex.store.database.room.instrument

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface IInstrumentDao {

    @Insert(onConflict = REPLACE)
    fun upsertInstruments(vararg entity: Instrument): Completable

    @Insert(onConflict = REPLACE)
    fun upsertInstrumentList(entities: List<Instrument>): Completable

    /**
     * Matches the numeric instrumentId column, not id. It completes empty when the account has no
     * such row.
     */
    @Query("SELECT * FROM Instrument WHERE instrumentId = :instrumentId AND accountId = :accountId LIMIT 1")
    fun findInstrument(instrumentId: String, accountId: String): Maybe<Instrument>

    @Query("DELETE FROM Instrument WHERE accountId = :accountId")
    fun deleteInstrumentsByAccount(accountId: String): Completable

    /**
     * The flag turns the id filter off. For example, with ids null or empty, instrumentIdsIsEmpty
     * is true and every row for the account is returned. With ids ["A"], only rows whose id is "A"
     * are returned. The filter tests id, not primaryKey or instrumentId.
     */
    @Query("""SELECT * FROM Instrument WHERE accountId = :accountId AND (:instrumentIdsIsEmpty OR id in (:instrumentIds))""")
    fun getInstrumentsByIdsAndAccountId(
            instrumentIds: List<String>?,
            accountId: String,
            instrumentIdsIsEmpty: Boolean = instrumentIds.isNullOrEmpty()
    ): Single<List<Instrument>>
}
