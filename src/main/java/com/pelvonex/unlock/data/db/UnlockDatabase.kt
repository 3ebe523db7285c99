/*
 * Room database holding only UnlockSettings, at schema version 4.
 */
package com.pelvonex.unlock.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvonex.unlock.data.db.entity.UnlockSettings

@Database(
    entities = [
        UnlockSettings::class
    ],
    version = 4
)
internal abstract class UnlockDatabase : RoomDatabase() {

    abstract fun unlockSettingsDao(): IUnlockSettingsDao

    companion object {
        /**
         * An in-memory database starts empty at the current version, so it gets no migrations. The
         * file-backed "app_database" gets the migration chain, and Room fails to open a file whose
         * version that chain cannot bring up to 4.
         */
        fun create(context: Context, inMemory: Boolean): UnlockDatabase {
            val databaseBuilder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, UnlockDatabase::class.java)
            } else {
                Room.databaseBuilder(context, UnlockDatabase::class.java, "app_database")
                    .addMigrations(*migrations)
            }
            return databaseBuilder.build()
        }
    }
}
