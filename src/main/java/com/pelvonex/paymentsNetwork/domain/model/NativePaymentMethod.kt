/*
 * Parcelable wrapper holding an optional AdyenCardPaymentMethod, which may be null.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativePaymentMethod(
    val adyenCardPaymentMethod: AdyenCardPaymentMethod?
) : Parcelable
