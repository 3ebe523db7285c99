/*
 * Builds the navigation action from the exchange confirmation to the e-wallet dashboard and packs
 * an optional bottom-sheet entry into its argument Bundle. Callers get it only through
 * toEWalletDashboard, since the constructor is private.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class ExchangeConfirmationFragmentDirections private constructor() {
  private data class ExchangeConfirmationToEWalletDashboard(
    val entryBottomSheet: DashboardEntryBottomSheet?,
  ) : NavDirections {
    override val actionId: Int = R.id.C0

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored with putParcelable. A
        // null entryBottomSheet still writes the key, with a null value.
        if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
          result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)
            ) {
          result.putSerializable("entryBottomSheet", this.entryBottomSheet as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun toEWalletDashboard(entryBottomSheet: DashboardEntryBottomSheet?): NavDirections =
        ExchangeConfirmationToEWalletDashboard(entryBottomSheet)
  }
}
