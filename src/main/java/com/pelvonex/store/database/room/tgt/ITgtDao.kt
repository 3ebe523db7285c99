/*
 * Room access for TgtRoom rows as RxJava types: read every row, insert one replacing any row with
 * the same id, or delete all.
 */
package com.pelvonex.store.database.room.tgt

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ITgtDao {
    @Query("SELECT * FROM TgtRoom")
    fun getTgts(): Single<List<TgtRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tgt: TgtRoom): Completable

    @Query("DELETE FROM TgtRoom")
    fun deleteAll(): Completable
}
