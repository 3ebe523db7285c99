/*
 * Room entity for the logged-in account. Its fixed default id of 0 keeps the table to one row when
 * rows are inserted with REPLACE.
 */
package com.pelvonex.store.database.room.account

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LoggedAccountRoom(

    @PrimaryKey
    val id: Int = 0,

    val accountId: String, // Account number

    val serverEnv: String,

)
