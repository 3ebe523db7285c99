package com.pelvonex.eWallet.domain.model.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's payment card as the server shows it: number, cvv and expiry date come masked unless
 * the details are revealed.
 */
@Parcelize
data class CardDetails(
    val token: String,
    val name: String,
    val number: String,
    val cvv: String,
    val expiryDate: String,
    val status: CardStatus,
) : Parcelable
