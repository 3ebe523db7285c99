/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle, accepting only a present,
 * non-null retirementType and throwing IllegalArgumentException otherwise.
 */
package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

data class OpenRealBottomSheetArgs(
    val retirementType: RetirementType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OpenRealBottomSheetArgs {
      // Set before reading so that unparcelling the stored value can resolve RetirementType's
      // class.
      bundle.classLoader = OpenRealBottomSheetArgs::class.java.classLoader
      val __retirementType : RetirementType?
      if (bundle.containsKey("retirementType")) {
        // The check is on the declared type, not the stored value, so a RetirementType
        // implementing neither interface fails with UnsupportedOperationException even when the
        // key exists.
        if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java) ||
            Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
          __retirementType = bundle.get("retirementType") as RetirementType?
        } else {
          throw UnsupportedOperationException(RetirementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retirementType == null) {
          throw IllegalArgumentException("Argument \"retirementType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retirementType\" is missing and does not have an android:defaultValue")
      }
      return OpenRealBottomSheetArgs(__retirementType)
    }
  }
}
