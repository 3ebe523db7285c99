/*
 * Five card fields held as mutable String properties; being Parcelable, an instance can be put in
 * a Bundle or Intent.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    var encryptedCardNumber: String,
    var encryptedExpiryMonth: String,
    var encryptedExpiryYear: String,
    var encryptedSecurityCode: String,
    var cardholder: String,
) : Parcelable
