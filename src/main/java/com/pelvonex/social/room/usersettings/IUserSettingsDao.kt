/*
 * Room DAO that reads and writes per-user settings as RxJava streams.
 */
package com.pelvonex.social.room.usersettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface IUserSettingsDao {
    /**
     * A row with an existing userId is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserSettings(userSettings: UserSettings): Completable

    /**
     * Completes empty when no row matches userId.
     */
    @Query("SELECT * FROM UserSettings WHERE userId = :userId")
    fun findUserSettings(userId: String): Maybe<UserSettings>
}
