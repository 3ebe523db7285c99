/*
 * Room database at schema version 1 that holds only the UserSettings table and exposes its DAO.
 */
package com.pelvonex.social.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvonex.social.room.usersettings.IUserSettingsDao
import com.pelvonex.social.room.usersettings.UserSettings

@Database(entities = [UserSettings::class], version = 1)
abstract class SocialDatabase : RoomDatabase() {
    abstract fun userSettingsDao(): IUserSettingsDao

    companion object {
        /**
         * Each call returns a new database instance backed by the file named social-database.
         */
        fun buildDatabase(context: Context): SocialDatabase {
            return Room.databaseBuilder(
                context,
                SocialDatabase::class.java,
                "social-database"
            ).build()
        }
    }
}
