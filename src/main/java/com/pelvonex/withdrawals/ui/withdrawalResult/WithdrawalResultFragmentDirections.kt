/*
 * Builds the NavDirections this screen navigates with: actionOnly carries no arguments, while
 * toWebFragment wraps a WebCommand in a private ToWebFragment whose getter packs it into a fresh
 * Bundle under the webAction key on each read.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.withdrawals.R
import java.io.Serializable

class WithdrawalResultFragmentDirections private constructor() {
  private data class ToWebFragment(
    private val webAction: WebCommand
  ) : NavDirections {
    override val actionId: Int = R.id.toWebFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, and a type implementing neither makes every
        // read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putParcelable("webAction", this.webAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putSerializable("webAction", this.webAction as Serializable)
        } else {
          throw UnsupportedOperationException(WebCommand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

    fun toWebFragment(webAction: WebCommand): NavDirections = ToWebFragment(webAction)
  }
}
