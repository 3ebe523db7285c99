package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class OwnTransferConfirmationFragmentDirections private constructor() {
  private data class OwnTransferConfirmationToEWalletDashboard(
    val entryBottomSheet: DashboardEntryBottomSheet?
  ) : NavDirections {
    public override val actionId: Int = R.id.N0

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable. A null value is still stored under the key. If the type implements neither,
        // the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
          result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
          result.putSerializable("entryBottomSheet", this.entryBottomSheet as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toEWalletDashboard(entryBottomSheet: DashboardEntryBottomSheet?): NavDirections =
        OwnTransferConfirmationToEWalletDashboard(entryBottomSheet)
  }
}
