/*
 * Builds the NavDirections this screen navigates with: one action without arguments and one to the
 * web screen carrying a WebCommand under the key "webAction".
 */
package com.pelvonex.internalTransfers.ui.transferResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.internalTransfers.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import java.io.Serializable

/**
 * The private constructor means these directions are only built through the companion functions.
 */
public class TransferResultFragmentDirections private constructor() {
  /**
   * Equality follows webAction, so two directions with equal commands compare equal.
   */
  private data class ToWebFragment(
    public val webAction: WebCommand
  ) : NavDirections {
    public override val actionId: Int = R.id.j

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // always stored with putParcelable.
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

  public companion object {
    /**
     * Carries an empty arguments Bundle.
     */
    public fun toNoArgAction(): NavDirections = ActionOnlyNavDirections(R.id.a)

    public fun toWebFragment(webAction: WebCommand): NavDirections = ToWebFragment(webAction)
  }
}
