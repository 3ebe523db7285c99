/*
 * Parcelable bundle of an opc string, the card's last PAN digits and UserData. UserData must
 * itself be Parcelable for @Parcelize to compile.
 */
package com.pelvonex.eWallet.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleWalletOpc(
    val opc: String,
    val panLastDigits: String,
    val userData: UserData
) : Parcelable
