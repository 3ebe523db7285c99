/*
 * Room DAO for the per-account row of group ids, whose key is the account together with its token.
 * Both reads filter on accountId alone. Inserting with the same key replaces the row, while a
 * different token adds a second row.
 */
package com.pelvonex.instruments.data.instrumentgroup.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface IAccountInstrumentGroupsDao {

    /**
     * Emits the current list, which may be empty, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM account_instrument_groups WHERE accountId=:accountId")
    fun observeAccountGroups(accountId: String): Observable<List<AccountInstrumentGroupsRoom>>

    /**
     * A one-shot read that errors when the account has no row, rather than emitting null.
     */
    @Query("SELECT * FROM account_instrument_groups WHERE accountId=:accountId")
    fun loadAccountGroups(accountId: String): Single<AccountInstrumentGroupsRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountGroups(accountGroups: AccountInstrumentGroupsRoom): Completable

    @Delete
    fun deleteAccountGroups(accountGroups: AccountInstrumentGroupsRoom): Completable
}
