/*
 * Builds the navigation action to the web fragment and puts a WebCommand into its argument Bundle
 * under the key webAction. The outer class has a private constructor and the action type is
 * private, so only code in this file can create it. The companion object is empty here.
 */
package com.pelvonex.payments.ui.manageFunds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.payments.R
import java.io.Serializable

public class ManageFundsFragmentDirections private constructor() {
  private data class ToWebFragment(
    public val webAction: WebCommand,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWebFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at WebCommand's class, not the value, so every call takes the same
        // branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putParcelable("webAction", this.webAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putSerializable("webAction", this.webAction as Serializable)
        } else {
          // Reached only when WebCommand implements neither interface; the getter throws rather
          // than return a Bundle without webAction.
          throw UnsupportedOperationException(WebCommand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
