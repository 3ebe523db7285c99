/*
 * Room DAO for AccountRoom that returns RxJava 3 types.
 */
package com.pelvonex.store.database.room.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface IAccountDao {

    /**
     * REPLACE overwrites any row with the same number. Inserting a list that repeats an account
     * updates it instead of failing, and the last copy wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccounts(accounts: List<AccountRoom>): Completable

    @Query("DELETE FROM AccountRoom")
    fun deleteAll(): Completable

    /**
     * Room's Single fails with EmptyResultSetException when no row matches accountId.
     */
    @Query("SELECT * FROM AccountRoom WHERE number = :accountId")
    fun getByAccountId(accountId: String): Single<AccountRoom>

    @Query("SELECT * FROM AccountRoom")
    fun getAll(): Single<List<AccountRoom>>

}
