/*
 * Wraps a list of account balances as one Parcelable value.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FxAccountBalances(
    val list: List<FxAccountBalance>
) : Parcelable
