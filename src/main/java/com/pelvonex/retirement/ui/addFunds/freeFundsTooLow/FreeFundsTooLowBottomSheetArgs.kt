/*
 * Holds the one required navigation argument, the retirement account type, and rebuilds it from a
 * Bundle. Equality, hashing and the string form depend only on that field. fromBundle either
 * returns a filled instance or throws.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class FreeFundsTooLowBottomSheetArgs(
    val retirementAccountType: RetirementAccountType,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or different-class object is unequal before the cast below runs, so the cast
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as FreeFundsTooLowBottomSheetArgs

        return retirementAccountType == other.retirementAccountType
    }

    override fun hashCode(): Int {
        return retirementAccountType.hashCode()
    }

    override fun toString(): String {
        return "FreeFundsTooLowBottomSheetArgs(retirementAccountType=$retirementAccountType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeFundsTooLowBottomSheetArgs {
            // Uses this class's loader so a Parcelable or Serializable value in the bundle can be
            // unmarshalled with the app's classes.
            bundle.classLoader = FreeFundsTooLowBottomSheetArgs::class.java.classLoader
            val __retirementAccountType: RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // The type is checked at runtime. An enum passes because every Kotlin enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)
                ) {
                    __retirementAccountType =
                        bundle.get("retirementAccountType") as RetirementAccountType?
                } else {
                    throw UnsupportedOperationException(
                        RetirementAccountType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args never hold null.
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return FreeFundsTooLowBottomSheetArgs(__retirementAccountType)
        }
    }
}
