/*
 * Builds navigation directions from the steps screen to the confirm-details destination. The
 * companion factory wraps the optional personal data in a private NavDirections. That object's
 * arguments bundle stores the data under the "personalData" key, and it picks Parcelable or
 * Serializable storage by checking the model class at runtime.
 */
package com.pelvonex.fourthline.ui.steps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal class FourthlineStepsFragmentDirections private constructor() {
  private data class ToConfirmDetailsFragment(val personalData: FourthlinePersonalData?) :
      NavDirections {
    /**
     * Every instance navigates by the same action id, R.id.n.
     */
    public override val actionId: Int = R.id.n

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value, so a null personalData still takes one
        // of the first two branches and is stored as null.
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
    public fun toConfirmDetailsFragment(personalData: FourthlinePersonalData?): NavDirections =
        ToConfirmDetailsFragment(personalData)
  }
}
