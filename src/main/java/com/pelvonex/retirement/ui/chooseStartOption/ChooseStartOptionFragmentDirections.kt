/*
 * Builds the navigation actions this screen can take as NavDirections for the Navigation library.
 * Two actions carry no arguments and map straight to action ids. The bottom-sheet action wraps a
 * DynamicBottomSheetState and writes it into a Bundle under the key bottomSheetState each time its
 * arguments are read. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import java.io.Serializable

class ChooseStartOptionFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from equal states compare equal.
   */
  private data class ToDynamicBottomSheet(
    private val bottomSheetState: DynamicBottomSheetState
  ) : NavDirections {
    override val actionId: Int = R.id.toDynamicBottomSheet

    override val arguments: Bundle
      /**
       * Builds a fresh Bundle on every read rather than caching one.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The put method is chosen by the state's runtime class. Parcelable is checked first, so a
        // type implementing both interfaces is stored as Parcelable. If it implements neither,
        // reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putParcelable("bottomSheetState", this.bottomSheetState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putSerializable("bottomSheetState", this.bottomSheetState as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicBottomSheetState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toDefaultDestination(): NavDirections = ActionOnlyNavDirections(R.id.toDefaultDestination)

    fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)

    fun toOtherDestination(): NavDirections = ActionOnlyNavDirections(R.id.toOtherDestination)
  }
}
