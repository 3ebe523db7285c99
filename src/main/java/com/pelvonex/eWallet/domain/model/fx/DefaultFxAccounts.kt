/*
 * Holds a source and a target account balance as one Parcelable pair.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultFxAccounts(
    val sourceAccount: FxAccountBalance,
    val targetAccount: FxAccountBalance,
) : Parcelable
