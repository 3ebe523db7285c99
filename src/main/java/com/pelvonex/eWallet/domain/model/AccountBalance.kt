/*
 * Parcelable value for one account's balance. BigDecimal keeps the amount exact while it passes
 * between screens.
 */
package com.pelvonex.eWallet.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class AccountBalance(
    val id: Int,
    val currency: String,
    val balance: BigDecimal,
    val supportsIban: Boolean,
) : Parcelable
