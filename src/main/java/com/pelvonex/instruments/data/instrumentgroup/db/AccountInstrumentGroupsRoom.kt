/*
 * Links one account and token pair, the composite key, to its ordered group ids.
 */
package com.pelvonex.instruments.data.instrumentgroup.db

import androidx.room.Entity

@Entity(tableName = "account_instrument_groups", primaryKeys = ["accountId", "token"])
data class AccountInstrumentGroupsRoom(val accountId: String, val token: String, val groupIds: List<Int>)
