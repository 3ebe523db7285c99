/*
 * Room queries that trim, add and read complaint log rows.
 */
package com.pelvonex.monitoring.complain.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
internal interface IClientComplainLogDao {
  /**
   * The subquery keeps the ids of the N newest rows by date and deletes all others. For example, 5
   * rows and N = 3 deletes the 2 oldest, and N = 0 deletes every row.
   */
  @Query(
    "DELETE FROM " +
      "ComplainLog " +
      "WHERE " +
        "id NOT IN(SELECT id FROM ComplainLog ORDER BY date DESC LIMIT :maxLogsDatabaseRecordsSize )"
  )
  fun deleteExcessLogs(maxLogsDatabaseRecordsSize: Int): Completable

  /**
   * Like deleteExcessLogs: keeps the N newest rows and deletes the older ones.
   */
  @Query(
    "DELETE FROM " +
      "ComplainLog " +
      "WHERE " +
        "id NOT IN(SELECT id FROM ComplainLog ORDER BY date DESC LIMIT :maxLogsDatabaseRecordsSize )"
  )
  fun deleteOldestLogs(maxLogsDatabaseRecordsSize: Int): Completable

  /**
   * Strictly older only: rows dated exactly createTimestamp stay.
   */
  @Query("DELETE FROM ComplainLog WHERE date < :createTimestamp")
  fun deleteLogsBefore(createTimestamp: Long): Completable

  @Insert
  fun insertLog(entity: ComplainLog): Completable

  /**
   * Rows come back oldest first.
   */
  @Query("SELECT * FROM ComplainLog ORDER BY date ASC")
  fun getLogs(): Single<List<ComplainLog>>
}
