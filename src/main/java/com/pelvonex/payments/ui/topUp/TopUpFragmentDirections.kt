/*
 * Builds the navigation action from the top-up screen to the process-payment screen. The companion
 * factory wraps four optional values in a private NavDirections object, and navigation then reads
 * its action id and its argument Bundle. Each value is stored under a fixed string key, and the
 * destination must read it back under the same key.
 */
package com.pelvonex.payments.ui.topUp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.payments.R
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import java.io.Serializable
import java.math.BigDecimal

class TopUpFragmentDirections {
  /**
   * As a data class, two instances are equal when all four values match.
   */
  private data class ToProcessPaymentFragment(
    val adyenCardPaymentRequest: AdyenCardPaymentRequest?,
    val paymentMethodTokenize: PaymentMethod?,
    val isEncryptError: Boolean,
    val freeMargin: BigDecimal?
  ) : NavDirections {
    override val actionId: Int = R.id.g

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These runtime type checks pick the Parcelable path first and Serializable second. A type
        // that is neither is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(AdyenCardPaymentRequest::class.java)) {
          result.putParcelable("adyenCardPaymentRequest",
              this.adyenCardPaymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AdyenCardPaymentRequest::class.java)) {
          result.putSerializable("adyenCardPaymentRequest",
              this.adyenCardPaymentRequest as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("paymentMethodTokenize", this.paymentMethodTokenize as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("paymentMethodTokenize", this.paymentMethodTokenize as Serializable?)
        }
        // The Boolean is always written, so the destination gets false when the caller passed
        // nothing.
        result.putBoolean("isEncryptError", this.isEncryptError)
        // BigDecimal implements Serializable but not Parcelable, so freeMargin goes through
        // putSerializable, and a null value is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("freeMargin", this.freeMargin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("freeMargin", this.freeMargin as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Every parameter has a default, so callers pass only what they have.
     */
    fun toProcessPaymentFragment(
      adyenCardPaymentRequest: AdyenCardPaymentRequest? = null,
      paymentMethodTokenize: PaymentMethod? = null,
      isEncryptError: Boolean = false,
      freeMargin: BigDecimal? = null
    ): NavDirections = ToProcessPaymentFragment(
        adyenCardPaymentRequest,
        paymentMethodTokenize,
        isEncryptError,
        freeMargin
    )
  }
}
