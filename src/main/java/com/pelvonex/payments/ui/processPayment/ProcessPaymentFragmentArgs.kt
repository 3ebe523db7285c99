/*
 * Navigation arguments for the payment-processing screen, rebuilt from a Bundle by fromBundle.
 * Each of the four keys is read independently: a missing key yields null, or false for
 * isEncryptError, and never an error. For the three object-typed keys, fromBundle first checks
 * that the declared class is Parcelable or Serializable, throwing UnsupportedOperationException
 * otherwise, and then casts the stored value.
 */
package com.pelvonex.payments.ui.processPayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import java.io.Serializable
import java.math.BigDecimal

data class ProcessPaymentFragmentArgs(
    val adyenCardPaymentRequest: AdyenCardPaymentRequest?,
    val paymentMethodTokenize: PaymentMethod?,
    val isEncryptError: Boolean,
    val freeMargin: BigDecimal?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessPaymentFragmentArgs {
            var adyenCardPaymentRequest: AdyenCardPaymentRequest?
            var paymentMethodTokenize: PaymentMethod?
            var freeMargin: BigDecimal?
            bundle.classLoader = ProcessPaymentFragmentArgs::class.java.getClassLoader()
            if (bundle.containsKey("adyenCardPaymentRequest")) {
                // This checks the declared class, not the stored value, so a present key that
                // holds an object of another type still fails later at the cast with
                // ClassCastException.
                if (!Parcelable::class.java.isAssignableFrom(AdyenCardPaymentRequest::class.java) && !Serializable::class.java
                        .isAssignableFrom(AdyenCardPaymentRequest::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AdyenCardPaymentRequest::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                adyenCardPaymentRequest =
                    bundle.get("adyenCardPaymentRequest") as AdyenCardPaymentRequest?
            } else {
                adyenCardPaymentRequest = null
            }

            if (bundle.containsKey("paymentMethodTokenize")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) && !Serializable::class.java
                        .isAssignableFrom(PaymentMethod::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaymentMethod::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                paymentMethodTokenize = bundle.get("paymentMethodTokenize") as PaymentMethod?
            } else {
                paymentMethodTokenize = null
            }

            // A present key is always read with getBoolean, which falls back to false if the
            // stored value is not a boolean.
            val isEncryptError = if (bundle.containsKey("isEncryptError")) bundle.getBoolean("isEncryptError") else false
            if (bundle.containsKey("freeMargin")) {
                if (!Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) && !Serializable::class.java
                        .isAssignableFrom(BigDecimal::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BigDecimal::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // BigDecimal is Serializable, so the check above always passes; a key stored with
                // an explicit null gives a null freeMargin.
                freeMargin = bundle.get("freeMargin") as BigDecimal?
            } else {
                freeMargin = null
            }

            // The argument order matches the constructor: request, payment method, encrypt flag,
            // margin.
            return ProcessPaymentFragmentArgs(
                adyenCardPaymentRequest, paymentMethodTokenize, isEncryptError, freeMargin
            )
        }
    }
}
