/*
 * Builds the navigation action from the limits failure sheet to the card limits screen.
 * toEWalletCardLimits returns a private NavDirections whose arguments getter packs cardToken and
 * the optional fromChangeLimit into a fresh Bundle each time it is read.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import java.io.Serializable

class ChangeCardLimitsFailureBottomSheetDirections private constructor() {
  private data class ChangeCardLimitsFailureBottomSheetToEWalletCardLimits(
    public val cardToken: String,
    public val fromChangeLimit: FromChangeLimit? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_changeCardLimitsFailureBottomSheet_to_eWalletCardLimits

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        // The put call is chosen by FromChangeLimit's declared class, not by the value. A null is
        // stored as null, and if the type is neither Parcelable nor Serializable the key is left
        // out.
        if (Parcelable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
          result.putParcelable("fromChangeLimit", this.fromChangeLimit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
          result.putSerializable("fromChangeLimit", this.fromChangeLimit as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toEWalletCardLimits(cardToken: String, fromChangeLimit: FromChangeLimit? = null):
        NavDirections = ChangeCardLimitsFailureBottomSheetToEWalletCardLimits(cardToken,
        fromChangeLimit)
  }
}
