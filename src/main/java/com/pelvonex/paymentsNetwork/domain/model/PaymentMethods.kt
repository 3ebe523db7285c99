/*
 * Parcelable grouping of native and provider payment method lists, withdrawal and transfer URLs,
 * and a deposit-enabled flag.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethods(
    val nativePaymentMethodsList: List<NativePaymentMethod>,
    val paymentMethodsList: List<PaymentMethod>,
    val withdrawalUrl: String,
    val transferUrl: String,
    val depositEnabled: Boolean
) : Parcelable
