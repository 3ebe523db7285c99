/*
 * Pairs a newly created account's numeric id with its currency. Unlike AccountBalance, it is not
 * Parcelable.
 */
package com.pelvonex.eWallet.domain.model

data class CreatedAccount(
    val id: Int,
    val currency: String,
)
