/*
 * Room DAO that reads every stored closed-alert id once as a Single and records a newly closed id
 * as a Completable.
 */
package com.pelvonex.globalAlert.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface IClosedGlobalAlertsIdsDao {
    @Query("SELECT * FROM ClosedGlobalAlertId")
    fun getClosedAlertIds(): Single<List<ClosedGlobalAlertId>>

    /**
     * On a conflict, the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(closedAlertId: ClosedGlobalAlertId): Completable
}
