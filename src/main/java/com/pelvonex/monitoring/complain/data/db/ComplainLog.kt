/*
 * One stored complaint log line; id 0 lets Room autogenerate the key.
 */
package com.pelvonex.monitoring.complain.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal class ComplainLog(
  val date: Long,
  val log: String,
  @PrimaryKey(autoGenerate = true)
  val id: Long = 0
)
