/*
 * Parcelable transfer recipient, either an individual or a company, sharing accountNumber and an
 * optional bankName across both kinds. Unlike ExternalTransferRecipient, it can be carried between
 * Android components in a Bundle or Intent.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface Recipient : Parcelable {

    val accountNumber: String

    val bankName: String?

    @Parcelize
    data class Individual(
        val firstName: String,
        val lastName: String,
        override val accountNumber: String,
        override val bankName: String?
    ) : Recipient

    @Parcelize
    data class Company(
        val name: String,
        override val accountNumber: String,
        override val bankName: String?
    ) : Recipient
}
