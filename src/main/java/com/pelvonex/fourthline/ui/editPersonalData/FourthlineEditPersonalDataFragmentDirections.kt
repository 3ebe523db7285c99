/*
 * Builds the navigation directions for the edit-personal-data screen. One action carries no
 * arguments, and the other carries the personal data to the confirm-details destination. Callers
 * get directions only through the companion factories. The argument Bundle is rebuilt each time
 * arguments is read.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

@Suppress("ClassName")
internal class FourthlineEditPersonalDataFragmentDirections {
  private data class ToConfirmDetailsFragment(
    public val personalData: FourthlinePersonalData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.n

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value, so a null personalData is still
        // stored as null under the "personalData" key. If the class is neither Parcelable nor
        // Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putParcelable("personalData", this.personalData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putSerializable("personalData", this.personalData as Serializable?)
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.u)

    public fun toConfirmDetailsFragment(personalData: FourthlinePersonalData?): NavDirections =
        ToConfirmDetailsFragment(personalData)
  }
}
