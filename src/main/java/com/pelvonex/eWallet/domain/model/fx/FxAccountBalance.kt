/*
 * Account balance with its minimum and maximum exchange amounts; data class equality uses
 * BigDecimal.equals, so 1.0 differs from 1.00.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class FxAccountBalance(
    val id: Int,
    val currency: String,
    val balance: BigDecimal,
    val minFxAmount: BigDecimal,
    val maxFxAmount: BigDecimal,
) : Parcelable
