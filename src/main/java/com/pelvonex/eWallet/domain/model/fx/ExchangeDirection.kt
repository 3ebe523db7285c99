/*
 * Marks which side of an exchange, FROM or TO, is being chosen.
 */
package com.pelvonex.eWallet.domain.model.fx

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ExchangeDirection : Parcelable {
    FROM,
    TO
}
