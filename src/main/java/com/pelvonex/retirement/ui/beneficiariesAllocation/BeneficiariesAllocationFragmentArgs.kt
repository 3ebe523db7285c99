/*
 * Rebuilds the beneficiaries allocation screen's navigation arguments from a Bundle. fromBundle
 * reads four keys in a fixed order: the beneficiary array, the minimum allocation percent, the
 * setup mode and the account type. It stops at the first key that is absent, or that holds null
 * for an object value, and throws IllegalArgumentException. Each key must match the property name
 * exactly, because the lookups use literal strings.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * This is a data class with an Array property, so equals and hashCode compare the beneficiary
 * array by reference. Two instances holding equal but separate arrays are therefore not equal.
 */
data class BeneficiariesAllocationFragmentArgs(
    val beneficiaryWithTimestamp: Array<BeneficiaryWithTimestamp>,
    val minAllocationPercent: Int,
    val beneficiariesSetupMode: BeneficiariesSetupMode,
    val retirementAccountType: RetirementAccountType,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BeneficiariesAllocationFragmentArgs {
            // Sets this class's loader on the Bundle before any read, so that custom Parcelable
            // entries such as BeneficiaryWithTimestamp can be unparcelled.
            bundle.setClassLoader(BeneficiariesAllocationFragmentArgs::class.java.getClassLoader())
            val __beneficiaries : Array<BeneficiaryWithTimestamp>?
            if (bundle.containsKey("beneficiaryWithTimestamp")) {
                val beneficiaryWithTimestamp = bundle.getParcelableArray("beneficiaryWithTimestamp")
                if (beneficiaryWithTimestamp != null) {
                    // getParcelableArray yields Parcelable elements, so they are copied one by one
                    // into a typed array. An element of any other class makes the cast throw
                    // ClassCastException.
                    __beneficiaries = Array<BeneficiaryWithTimestamp>(beneficiaryWithTimestamp.size)
                    {
                        it->
                        beneficiaryWithTimestamp[it] as BeneficiaryWithTimestamp
                    }

                } else {
                    __beneficiaries = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"beneficiaryWithTimestamp\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null is rejected here, separately from the
            // missing-key case above.
            if (__beneficiaries == null) {
                throw IllegalArgumentException("Argument \"beneficiaryWithTimestamp\" is marked as non-null but was passed a null value.")
            }

            val __minAllocationPercent : Int
            if (bundle.containsKey("minAllocationPercent")) {
                // Any Int is accepted, because no range check is made here, so values below 0 or
                // above 100 pass through.
                __minAllocationPercent = bundle.getInt("minAllocationPercent")
            } else {
                throw IllegalArgumentException("Required argument \"minAllocationPercent\" is missing and does not have an android:defaultValue")
            }

            val __beneficiariesSetupMode : BeneficiariesSetupMode?
            if (bundle.containsKey("beneficiariesSetupMode")) {
                // The type check runs on the class, not on the stored value. Enum types implement
                // Serializable and so pass it.
                if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
                    // A stored value of another class makes this cast throw ClassCastException
                    // rather than IllegalArgumentException.
                    __beneficiariesSetupMode = bundle.get("beneficiariesSetupMode") as
                            BeneficiariesSetupMode?
                } else {
                    throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__beneficiariesSetupMode == null) {
                    throw IllegalArgumentException("Argument \"beneficiariesSetupMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"beneficiariesSetupMode\" is missing and does not have an android:defaultValue")
            }

            val __retirementAccountType : RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    __retirementAccountType = bundle.get("retirementAccountType") as
                            RetirementAccountType?
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all four arguments were found and are non-null.
            return BeneficiariesAllocationFragmentArgs(__beneficiaries,
                    __minAllocationPercent, __beneficiariesSetupMode, __retirementAccountType)
        }
    }
}
