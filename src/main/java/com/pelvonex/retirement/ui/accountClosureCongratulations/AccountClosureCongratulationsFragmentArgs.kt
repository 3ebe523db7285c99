/*
 * Rebuilds this screen's navigation argument from a Bundle. fromBundle reads the
 * "retirementAccountType" key and either returns a complete args object or throws, so a caller
 * never gets a partial result.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

public data class AccountClosureCongratulationsFragmentArgs(
  public val retirementAccountType: RetirementAccountType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountClosureCongratulationsFragmentArgs {
      // Points the bundle at this class's loader so a Parcelable or Serializable value stored
      // under the key can be unpacked.
      bundle.setClassLoader(AccountClosureCongratulationsFragmentArgs::class.java.classLoader)
      val __retirementAccountType : RetirementAccountType?
      if (bundle.containsKey("retirementAccountType")) {
        // Checks the class, not the stored value, so an enum type passes. A type that implements
        // neither interface fails on every call, even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          __retirementAccountType = bundle.get("retirementAccountType") as RetirementAccountType?
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so the returned args never carry null.
        if (__retirementAccountType == null) {
          throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
      }
      return AccountClosureCongratulationsFragmentArgs(__retirementAccountType)
    }
  }
}
