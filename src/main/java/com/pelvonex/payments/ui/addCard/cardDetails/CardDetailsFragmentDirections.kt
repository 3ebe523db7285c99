/*
 * Builds the navigation action from the card details screen to the process payment screen. The
 * action carries an optional payment request, an optional tokenized payment method, an encryption
 * error flag and an optional free margin. Callers obtain it through the companion factory, whose
 * defaults leave every optional argument null and the flag false. The arguments bundle is rebuilt
 * on each read. Value-based equals and hashCode make two actions with the same arguments compare
 * equal.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.payments.R
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import java.io.Serializable
import java.math.BigDecimal

public class CardDetailsFragmentDirections {
  private class ToProcessPaymentFragment(
    private val adyenCardPaymentRequest: AdyenCardPaymentRequest?,
    private val paymentMethodTokenize: PaymentMethod?,
    private val isEncryptError: Boolean,
    private val freeMargin: BigDecimal?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toProcessPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each object argument is stored through the first interface its declared class
        // implements, checking Parcelable before Serializable. The test is on the class, not the
        // value, so a null value still takes that branch and is stored as null. A class
        // implementing neither interface would leave its key out of the bundle.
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
        result.putBoolean("isEncryptError", this.isEncryptError)
        // BigDecimal implements Serializable but not Parcelable, so freeMargin always goes through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("freeMargin", this.freeMargin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("freeMargin", this.freeMargin as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToProcessPaymentFragment) return false
      if (adyenCardPaymentRequest != other.adyenCardPaymentRequest) return false
      if (paymentMethodTokenize != other.paymentMethodTokenize) return false
      if (isEncryptError != other.isEncryptError) return false
      if (freeMargin != other.freeMargin) return false
      return true
    }

    public override fun hashCode(): Int {
      // Kotlin's hashCode on a null reference gives 0. With every argument at its default the
      // steps give 0, 0, 1237 (the hash of false) and then 31 * 1237 = 38347.
      var result = adyenCardPaymentRequest.hashCode()
      result = 31 * result + paymentMethodTokenize.hashCode()
      result = 31 * result + isEncryptError.hashCode()
      result = 31 * result + freeMargin.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToProcessPaymentFragment(adyenCardPaymentRequest=$adyenCardPaymentRequest, paymentMethodTokenize=$paymentMethodTokenize, isEncryptError=$isEncryptError, freeMargin=$freeMargin)"
  }

  public companion object {
    public fun toProcessPaymentFragment(
      adyenCardPaymentRequest: AdyenCardPaymentRequest? = null,
      paymentMethodTokenize: PaymentMethod? = null,
      isEncryptError: Boolean = false,
      freeMargin: BigDecimal? = null,
    ): NavDirections = ToProcessPaymentFragment(adyenCardPaymentRequest, paymentMethodTokenize,
        isEncryptError, freeMargin)
  }
}
