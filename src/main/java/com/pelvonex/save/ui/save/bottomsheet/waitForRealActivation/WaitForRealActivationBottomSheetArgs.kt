/*
 * Holds the one navigation argument the sheet needs and rebuilds it from a Bundle through
 * fromBundle. fromBundle checks that the key is present, that the type can be stored in a Bundle
 * and that the value is non-null, and only then builds the args.
 */
package com.pelvonex.save.ui.save.bottomsheet.waitForRealActivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

data class WaitForRealActivationBottomSheetArgs(
  val retirementAccountType: SaveRetirementAccountType,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaitForRealActivationBottomSheetArgs {
      // Setting the class loader lets the bundle unparcel the app's own SaveRetirementAccountType
      // class.
      bundle.classLoader = WaitForRealActivationBottomSheetArgs::class.java.classLoader
      val __retirementAccountType : SaveRetirementAccountType?
      if (bundle.containsKey("retirementAccountType")) {
        // The check is on the class and not on the stored value. If the key holds a value of
        // another type, the cast fails with ClassCastException rather than reaching the null
        // check.
        if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)) {
          __retirementAccountType = bundle.get("retirementAccountType") as SaveRetirementAccountType?
        } else {
          throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just as a missing key is, so the
        // property is always non-null.
        if (__retirementAccountType == null) {
          throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
      }
      return WaitForRealActivationBottomSheetArgs(__retirementAccountType)
    }
  }
}
