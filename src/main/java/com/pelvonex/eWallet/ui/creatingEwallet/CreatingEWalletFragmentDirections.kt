/*
 * Builds the navigation directions from the e-wallet creation screen to the dashboard. One
 * direction carries an optional DashboardEntryBottomSheet argument and the other carries none. The
 * private constructor leaves the two companion factories as the only way to get a direction.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import java.io.Serializable

class CreatingEWalletFragmentDirections private constructor() {
  private data class CreatingEWalletToDashboard(
    val entryBottomSheet: DashboardEntryBottomSheet?
  ) : NavDirections {
    override val actionId: Int = R.id.w

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument goes under the key "entryBottomSheet", stored as Parcelable if the type
        // implements it, else as Serializable. If the type is neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
          result.putParcelable("entryBottomSheet", this.entryBottomSheet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
          result.putSerializable("entryBottomSheet", this.entryBottomSheet as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun toDashboard(entryBottomSheet: DashboardEntryBottomSheet? = null): NavDirections =
        CreatingEWalletToDashboard(entryBottomSheet)

    fun toDashboardWithoutEntry(): NavDirections = ActionOnlyNavDirections(R.id.x)
  }
}
