/*
 * Builds the NavDirections used to leave the e-wallet card screen. Companion factories either wrap
 * a bare action id in ActionOnlyNavDirections or build a private data class that holds typed
 * arguments. Each data class reports its action id and, whenever its arguments property is read,
 * packs its fields into a Bundle under fixed string keys, which the destination must read back
 * under the same names. The data classes are private, so callers only see NavDirections and can
 * build them only through the factories.
 */
package com.pelvonex.eWallet.ui.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.ui.common.classes.Logo
import java.io.Serializable

class EWalletCardFragmentDirections {
  /**
   * A null nextEligibleCreationDate is still written with putString, so the key is present in the
   * Bundle with a null value.
   */
  private data class EWalletCardToEWalletCardDelete(
    public val nextEligibleCreationDate: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.L

    /**
     * The getter builds a new Bundle on every read, so it always reflects the current field
     * values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nextEligibleCreationDate", this.nextEligibleCreationDate)
        return result
      }
  }

  private data class EWalletCardToEWalletCardDetails(
    public val cardDetails: CardDetails
  ) : NavDirections {
    public override val actionId: Int = R.id.N

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so the same branch runs for
        // every card. Parcelable wins if CardDetails implements both interfaces. If it implements
        // neither, the exception is thrown when arguments is read, not when the directions object
        // is built.
        if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java)) {
          result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
          result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
          throw UnsupportedOperationException(CardDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * cardToken is non-null here, while the history action below accepts a null token.
   */
  private data class EWalletCardToEWalletCardSettings(
    public val cardToken: String,
    public val nextEligibleCreationDate: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.Q

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        result.putString("nextEligibleCreationDate", this.nextEligibleCreationDate)
        return result
      }
  }

  private data class EWalletCardToTransactionDetails(
    public val reference: String,
    public val description: String?,
    public val logo: Logo,
    public val side: BookingSide
  ) : NavDirections {
    public override val actionId: Int = R.id.T

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putString("description", this.description)
        // Logo and BookingSide each go through the same Parcelable-then-Serializable check on
        // their declared class.
        if (Parcelable::class.java.isAssignableFrom(Logo::class.java)) {
          result.putParcelable("logo", this.logo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Logo::class.java)) {
          result.putSerializable("logo", this.logo as Serializable)
        } else {
          throw UnsupportedOperationException(Logo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum lands in the Serializable branch, because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(BookingSide::class.java)) {
          result.putParcelable("side", this.side as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingSide::class.java)) {
          result.putSerializable("side", this.side as Serializable)
        } else {
          throw UnsupportedOperationException(BookingSide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A null cardToken is passed through unchanged as a null string argument.
   */
  private data class EWalletCardToTransactionHistory(
    public val cardToken: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.U

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        return result
      }
  }

  /**
   * Being data classes, two directions built from equal arguments compare equal.
   */
  public companion object {
    /**
     * These argument-free actions carry only an action id, so the destination receives no values
     * from this screen.
     */
    public fun navigateToActionH(): NavDirections = ActionOnlyNavDirections(R.id.H)

    public fun navigateToActionI(): NavDirections = ActionOnlyNavDirections(R.id.I)

    public fun navigateToActionJ(): NavDirections = ActionOnlyNavDirections(R.id.J)

    public fun navigateToActionK(): NavDirections = ActionOnlyNavDirections(R.id.K)

    public fun toEWalletCardDelete(nextEligibleCreationDate: String?): NavDirections =
        EWalletCardToEWalletCardDelete(nextEligibleCreationDate)

    public fun navigateToActionM(): NavDirections = ActionOnlyNavDirections(R.id.M)

    public fun toEWalletCardDetails(cardDetails: CardDetails): NavDirections =
        EWalletCardToEWalletCardDetails(cardDetails)

    public fun navigateToActionO(): NavDirections = ActionOnlyNavDirections(R.id.O)

    public fun navigateToActionP(): NavDirections = ActionOnlyNavDirections(R.id.P)

    public fun toEWalletCardSettings(cardToken: String, nextEligibleCreationDate: String?):
        NavDirections = EWalletCardToEWalletCardSettings(cardToken, nextEligibleCreationDate)

    public fun navigateToActionR(): NavDirections = ActionOnlyNavDirections(R.id.R)

    public fun navigateToActionS(): NavDirections = ActionOnlyNavDirections(R.id.S)

    public fun toTransactionDetails(
      reference: String,
      description: String?,
      logo: Logo,
      side: BookingSide
    ): NavDirections = EWalletCardToTransactionDetails(reference, description, logo, side)

    public fun toTransactionHistory(cardToken: String?): NavDirections =
        EWalletCardToTransactionHistory(cardToken)
  }
}
