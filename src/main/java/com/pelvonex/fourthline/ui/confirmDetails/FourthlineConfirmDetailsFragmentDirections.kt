/*
 * Builds the navigation actions that leave the confirm details screen. Two plain actions carry no
 * arguments. Two others put the current personal data into a Bundle, one for the edit personal
 * data destination and one for the edit address destination. Callers can only go through the
 * companion factories, because the constructor and both argument-carrying classes are private.
 * Each factory therefore returns its action as a plain NavDirections.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal class FourthlineConfirmDetailsFragmentDirections private constructor() {
  private data class ToEditPersonalDataFragment(
    public val personalData: FourthlinePersonalData,
  ) : NavDirections {
    override val actionId: Int = R.id.r

    /**
     * The warning for the casts below is silenced; each cast runs only in the branch whose type
     * check has already passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle from personalData.
        val result = Bundle()
        // When the type is both Parcelable and Serializable, the Parcelable form wins. The key is
        // the same string that FourthlineConfirmDetailsFragmentArgs reads.
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putParcelable("personalData", this.personalData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putSerializable("personalData", this.personalData as Serializable)
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToEditAddressFragment(
    public val personalData: FourthlinePersonalData,
  ) : NavDirections {
    override val actionId: Int = R.id.q

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Same encoding as the edit personal data action; only the action id differs.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putParcelable("personalData", this.personalData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          result.putSerializable("personalData", this.personalData as Serializable)
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only an id, so its arguments Bundle is empty.
     */
    public fun toFirstDestination(): NavDirections = ActionOnlyNavDirections(R.id.t)

    /**
     * The data is stored as given and encoded only when the navigator reads arguments.
     */
    public fun toEditPersonalData(personalData: FourthlinePersonalData): NavDirections =
        ToEditPersonalDataFragment(personalData)

    public fun toEditAddress(personalData: FourthlinePersonalData): NavDirections =
        ToEditAddressFragment(personalData)

    public fun toSecondDestination(): NavDirections = ActionOnlyNavDirections(R.id.u)
  }
}
