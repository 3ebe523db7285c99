/*
 * Parcelable id, currency and BigDecimal amount of one account, compared by value.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class FxAccount(
    val accountId: Int,
    val currency: String,
    val amount: BigDecimal,
) : Parcelable
