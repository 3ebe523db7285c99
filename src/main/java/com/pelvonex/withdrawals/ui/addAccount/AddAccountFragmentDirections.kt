/*
 * Describes the navigation action from the add-account screen to the web screen: toWebFragment
 * wraps a WebCommand in a private NavDirections whose action id is R.id.toWebFragment and whose
 * argument bundle is built from that command.
 */
package com.pelvonex.withdrawals.ui.addAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.withdrawals.R
import java.io.Serializable

class AddAccountFragmentDirections private constructor() {
  private data class ToWebFragment(
    val webAction: WebCommand
  ) : NavDirections {
    override val actionId: Int = R.id.toWebFragment

    /**
     * Builds a new Bundle on each read, storing the command under "webAction"; Parcelable is tried
     * first, so a type that is both is always written with putParcelable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
    /**
     * Returns the NavDirections interface, so callers only see the action id and arguments, never
     * the concrete class.
     */
    fun toWebFragment(webAction: WebCommand): NavDirections =
        ToWebFragment(webAction)
  }
}
