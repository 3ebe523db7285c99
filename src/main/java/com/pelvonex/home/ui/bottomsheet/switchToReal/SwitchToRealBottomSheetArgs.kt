/*
 * Holds one navigation argument, a non-null retirementType, and rebuilds it from a Bundle under
 * the key "retirementType". Equality, hash code and string form depend only on that one value, so
 * two instances with the same type compare equal.
 */
package com.pelvonex.home.ui.bottomsheet.switchToReal

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.homeCommon.domain.model.RetirementType

import java.io.Serializable

@Suppress("UNUSED", "UnsafeOptInUsageError")
public class SwitchToRealBottomSheetArgs(
    public val retirementType: RetirementType,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchToRealBottomSheetArgs) return false
        if (retirementType != other.retirementType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = retirementType.hashCode()
        return result
    }

    override fun toString(): String = "SwitchToRealBottomSheetArgs(" +
        "retirementType=$retirementType" +
        ")"

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        public fun fromBundle(bundle: Bundle): SwitchToRealBottomSheetArgs {
            // Setting the class loader first lets the bundle resolve the RetirementType class when
            // it unpacks a Parcelable or Serializable value.
            bundle.classLoader = SwitchToRealBottomSheetArgs::class.java.classLoader
            val __retirementType: RetirementType?
            if (bundle.containsKey("retirementType")) {
                // Java enums implement Serializable, so an enum type would pass this check, while
                // a type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RetirementType::class.java)
                ) {
                    __retirementType = bundle.get("retirementType") as RetirementType?
                } else {
                    throw UnsupportedOperationException(RetirementType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"retirementType\" is missing and does not have an android:defaultValue"
                )
            }
            // The key can be present yet hold null, so this second check means a missing key and a
            // stored null both end in IllegalArgumentException.
            if (__retirementType == null) {
                throw IllegalArgumentException(
                    "Argument \"retirementType\" is marked as non-null but was passed a null value."
                )
            }
            return SwitchToRealBottomSheetArgs(__retirementType)
        }
    }
}
