/*
 * Parcelable holder of per-account balances plus an optional total. totalBalance may be null, so
 * callers must handle its absence.
 */
package com.pelvonex.eWallet.domain.model

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBalances(
    val list: ImmutableList<AccountBalance>,
    val totalBalance: TotalBalance?,
) : Parcelable
