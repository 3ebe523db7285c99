/*
 * Parcelable payment method config plus the native bank deposit flag.
 */
package com.pelvonex.payments.domain.model

import android.os.Parcelable
import com.pelvonex.paymentsNetwork.domain.model.NativePaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethod

import kotlinx.parcelize.Parcelize

/**
 * The three private properties cannot be read outside the class, yet they are still parceled and
 * included in equals, hashCode and toString.
 */
@Parcelize
public data class PaymentMethodsDomain(
    val nativePaymentMethodsList: List<NativePaymentMethod>,
    val paymentMethodsList: List<PaymentMethod>,
    private val withdrawalUrl: String,
    private val transferUrl: String,
    private val depositEnabled: Boolean,
    val isNativeBankDepositEnabled: Boolean,
) : Parcelable
