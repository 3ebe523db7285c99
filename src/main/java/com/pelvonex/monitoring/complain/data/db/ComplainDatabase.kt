/*
 * Room database holding the ComplainLog table at schema version 1, with a factory that builds
 * either storage variant.
 */
package com.pelvonex.monitoring.complain.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ComplainLog::class], version = 1)
internal abstract class ComplainDatabase : RoomDatabase() {
  abstract fun clientComplainLogDao(): IClientComplainLogDao

  companion object {
    fun create(context: Context, inMemory: Boolean): ComplainDatabase {
      // An in-memory database loses its rows once closed; otherwise Room stores them in the file
      // named "xcomplain_data".
      return if (inMemory) {
        Room.inMemoryDatabaseBuilder(context, ComplainDatabase::class.java)
          .build()
      } else {
        Room.databaseBuilder(context, ComplainDatabase::class.java, "xcomplain_data")
          .build()
      }
    }
  }
}
