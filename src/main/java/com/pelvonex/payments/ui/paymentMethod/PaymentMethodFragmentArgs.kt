/*
 * Holds the optional paymentMethods navigation argument and rebuilds it from a Bundle. Equality
 * and hashing depend only on that value. fromBundle returns null arguments when the key is absent
 * and throws when PaymentMethodsDomain is neither Parcelable nor Serializable.
 */
package com.pelvonex.payments.ui.paymentMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.payments.domain.model.PaymentMethodsDomain
import java.io.Serializable

data class PaymentMethodFragmentArgs(val paymentMethods: PaymentMethodsDomain?) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PaymentMethodFragmentArgs

    if (paymentMethods != other.paymentMethods) return false

    return true
  }

  override fun hashCode(): Int {
    // A null value hashes to 0, so two argument objects without payment methods are equal and hash
    // alike.
    return paymentMethods?.hashCode() ?: 0
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
      // Sets the class loader so the bundle can unparcel the app's PaymentMethodsDomain class.
      bundle.classLoader = PaymentMethodFragmentArgs::class.java.classLoader
      val __paymentMethods : PaymentMethodsDomain?
      if (bundle.containsKey("paymentMethods")) {
        // The type check runs only when the key is present, so an absent key never throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodsDomain::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodsDomain::class.java)) {
          __paymentMethods = bundle.get("paymentMethods") as PaymentMethodsDomain?
        } else {
          throw UnsupportedOperationException(PaymentMethodsDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentMethods = null
      }
      return PaymentMethodFragmentArgs(__paymentMethods)
    }
  }
}
