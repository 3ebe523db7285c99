/*
 * Reads the screen's single required argument, the retirement account type, out of a navigation
 * Bundle. It rejects a missing key, a null value, or a type that cannot be stored in a Bundle.
 */
package com.pelvonex.retirement.ui.accountClosure

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

import java.io.Serializable

data class AccountClosureFragmentArgs(val retirementAccountType: RetirementAccountType) : NavArgs  {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountClosureFragmentArgs {
            // Set so the Bundle can unmarshal the account type's class with this class's loader.
            bundle.classLoader = AccountClosureFragmentArgs::class.java.classLoader
            val __retirementAccountType : RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) || Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    // Cast to a nullable type so that a stored null passes here and is rejected
                    // below.
                    __retirementAccountType = bundle.get("retirementAccountType") as RetirementAccountType?
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return AccountClosureFragmentArgs(__retirementAccountType)
        }
    }
}
