/*
 * Groups the bank transfer details for one currency: SWIFT, bank, IBAN, beneficiary, transfer
 * description.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInfo(
    val currency: String,
    val swift: String,
    val bank: String,
    val iban: String,
    val transferDescription: String,
    val beneficiary: String
) : Parcelable
