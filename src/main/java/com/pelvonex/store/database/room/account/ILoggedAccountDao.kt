/*
 * Room DAO for LoggedAccountRoom that returns RxJava 3 types.
 */
package com.pelvonex.store.database.room.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ILoggedAccountDao {

    /**
     * With REPLACE and the default id of 0, each insert overwrites the previous row, for example
     * inserting account A and then B leaves only B.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(account: LoggedAccountRoom): Completable

    @Query("DELETE FROM LoggedAccountRoom")
    fun deleteAll(): Completable

    /**
     * There is no WHERE clause, so this returns the first row. On an empty table it fails with
     * EmptyResultSetException.
     */
    @Query("SELECT * FROM LoggedAccountRoom")
    fun getLoggedAccount(): Single<LoggedAccountRoom>

}
