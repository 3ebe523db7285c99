/*
 * Builds the navigation action from the history screen to transaction details and packs the
 * reference, description, logo and booking side into a Bundle under fixed keys. Callers only see
 * the public factory, which returns the private action class typed as NavDirections. The arguments
 * getter decides how to store the logo and the side by checking at runtime whether their classes
 * are Parcelable or Serializable.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.ui.common.classes.Logo
import java.io.Serializable

class TransactionHistoryFragmentDirections private constructor() {
  private data class TransactionHistoryToTransactionDetails(
    public val reference: String,
    public val description: String?,
    public val logo: Logo,
    public val side: BookingSide,
  ) : NavDirections {
    /**
     * Action id that the navigation graph resolves, paired with the Bundle built below.
     */
    public override val actionId: Int = R.id.Y0

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        // The description may be null, and a null is still stored under its key.
        result.putString("description", this.description)
        // The class check runs every time the getter is read. If the type is neither Parcelable
        // nor Serializable, building the arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(Logo::class.java)) {
          result.putParcelable("logo", this.logo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Logo::class.java)) {
          result.putSerializable("logo", this.logo as Serializable)
        } else {
          throw UnsupportedOperationException("${Logo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BookingSide::class.java)) {
          result.putParcelable("side", this.side as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingSide::class.java)) {
          result.putSerializable("side", this.side as Serializable)
        } else {
          throw UnsupportedOperationException("${BookingSide::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toTransactionDetails(
      reference: String,
      description: String?,
      logo: Logo,
      side: BookingSide,
    ): NavDirections = TransactionHistoryToTransactionDetails(reference, description, logo, side)
  }
}
