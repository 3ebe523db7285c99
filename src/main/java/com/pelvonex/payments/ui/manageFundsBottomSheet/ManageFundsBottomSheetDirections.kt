/*
 * Builds navigation directions out of the manage-funds sheet: one that carries a WebCommand to the
 * web fragment and one argument-free action.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.payments.R
import java.io.Serializable

class ManageFundsBottomSheetDirections private constructor() {
  private data class ToWebFragment(
    public val webAction: WebCommand
  ) : NavDirections {
    public override val actionId: Int = R.id.to_webFragment


    /**
     * The branch is picked at runtime from WebCommand's class. If it implements both interfaces,
     * Parcelable wins; if it implements neither, every read of arguments throws.
     */
    public override val arguments: Bundle
      get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
              // The destination reads the argument back under the "webAction" key, so both sides
              // must use the same name.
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
   * Navigating with this only fires R.id.to_actionOnly and passes an empty argument set.
   */
  public fun toActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.to_actionOnly)
  }
}
