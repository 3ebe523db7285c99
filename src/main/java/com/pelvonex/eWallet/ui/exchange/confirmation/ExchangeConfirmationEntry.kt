/*
 * Parcelable record of one exchange for the confirmation screen: the calculation id, the display
 * rate, both accounts and balances, the fixed side and the transfer origin.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import android.os.Parcelable

import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeConfirmationEntry(
    val calculationId: Long,
    val rate: String,

    val sourceFxAccount: FxAccount,
    val targetFxAccount: FxAccount,

    val sourceFxAccountBalance: FxAccountBalance,
    val targetFxAccountBalance: FxAccountBalance,

    val fixedSide: FixedSide,

    val openedFromTransfer: Boolean,
) : Parcelable
