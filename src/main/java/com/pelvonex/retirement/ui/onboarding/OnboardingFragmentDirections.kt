/*
 * Builds the navigation directions the onboarding screen can emit: two actions without arguments,
 * and one that carries a DynamicBottomSheetState. The private constructor leaves the companion
 * factories as the only way to create them. ToDynamicBottomSheet packs its state into a new Bundle
 * under "bottomSheetState" each time its arguments are read, and it compares by that state, so two
 * directions holding equal states are equal.
 */
package com.pelvonex.retirement.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import java.io.Serializable

class OnboardingFragmentDirections private constructor() {
  private class ToDynamicBottomSheet(
    private val bottomSheetState: DynamicBottomSheetState,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the class at runtime. Parcelable wins when the class implements
        // both interfaces, and if it implements neither, reading arguments throws instead of
        // returning a bundle.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDynamicBottomSheet) return false
      // The action id is fixed for this class, so the state alone decides equality.
      if (bottomSheetState != other.bottomSheetState) return false
      return true
    }

    /**
     * Hashes only the state, which keeps the hash consistent with equals.
     */
    public override fun hashCode(): Int = bottomSheetState.hashCode()

    public override fun toString(): String =
        "ToDynamicBottomSheet(bottomSheetState=$bottomSheetState)"
  }

  companion object {
    public fun toNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.toNextScreen)

    public fun toAlternateScreen(): NavDirections = ActionOnlyNavDirections(R.id.toAlternateScreen)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState):
        NavDirections = ToDynamicBottomSheet(bottomSheetState)
  }
}
