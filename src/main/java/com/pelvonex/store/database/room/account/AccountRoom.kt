/*
 * Room entity holding one account per row, keyed by account number.
 */
package com.pelvonex.store.database.room.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AccountRoom(

    @PrimaryKey
    val number: String, // Account number

    val currency: String?,

    val serverType: String,

    val isAvailableOnServer: Boolean,

    val isArchived: Boolean,

    @ColumnInfo(name = "account_group")
    val group: String,

    val serverCode: String,

    val isTrial: Boolean,

)
