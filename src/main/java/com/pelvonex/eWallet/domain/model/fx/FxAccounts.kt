/*
 * Bundles the full list of account balances with the default source and target pair.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FxAccounts(
    val accountBalances: List<FxAccountBalance>,
    val defaultAccounts: DefaultFxAccounts,
) : Parcelable
