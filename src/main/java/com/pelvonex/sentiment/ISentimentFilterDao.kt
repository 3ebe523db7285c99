/*
 * Reads and writes the Room row holding each account's sentiment filter. Both reads use the same
 * account-id query, one as a stream and one as a single read.
 */
package com.pelvonex.sentiment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvonex.sentiment.data.db.SentimentFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface ISentimentFilterDao {

    /**
     * With accountId as the primary key, REPLACE overwrites that account's earlier filter.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilter(sentimentFilter: SentimentFilter): Completable

    @Query("SELECT * FROM SentimentFilter WHERE accountId = :accountId")
    fun observeFilters(accountId: String): Observable<SentimentFilter>

    /**
     * Room ends this Single with EmptyResultSetException when the account has no saved row.
     */
    @Query("SELECT * FROM SentimentFilter WHERE accountId = :accountId")
    fun getFilters(accountId: String): Single<SentimentFilter>
}
